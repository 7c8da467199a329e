/*
 * Loads the plugin's extensions from plugin.xml and can apply a named Ruby experiment. It then
 * prints the Ruby supporter's settings, the class names of its components and the import elements
 * it finds in a file. The experiment is applied before anything is printed, so the output shows
 * the changed settings.
 */
package com.intellij.fullLine.ruby.example

import com.intellij.fullLine.ruby.RubyExperiments
import com.intellij.psi.PsiFile
import org.jetbrains.completion.full.line.experiments.FullLineExperiment
import org.jetbrains.completion.full.line.experiments.FullLineExperimentConnector
import org.jetbrains.completion.full.line.language.formatters.TextFormatter
import org.jetbrains.completion.full.line.language.supporters.BaseFullLineLanguageSupporter
import org.jetbrains.plugins.ruby.ruby.lang.psi.holders.RFile
import java.io.File

/**
 * Creates an object of every class named in an implementationClass attribute, using its
 * no-argument constructor, and keeps those of type T. single() throws unless exactly one matches,
 * and a missing plugin.xml throws at the !!.
 */
inline fun <reified T> extension(): T =
  Regex("""implementationClass="(.+?)"""")
    .findAll(Thread.currentThread().contextClassLoader.getResource("META-INF/plugin.xml")!!.readText())
    .map { Class.forName(it.groupValues[1]).getDeclaredConstructor().newInstance() }
    .filterIsInstance<T>().single()

fun FullLineExperiment.applyTo(supporter: BaseFullLineLanguageSupporter) {
  supporter.defaultModelSettings.modelSettingsSetup()
  supporter.defaultLanguageSettings.languageSettingsSetup()
}

fun main(args: Array<String>) {
  val supporter = extension<BaseFullLineLanguageSupporter>()
  println(extension<FullLineExperimentConnector>().connect(supporter.defaultModelSettings.lang.id))
  // The optional second argument must name a RubyExperiments constant exactly, or valueOf throws.
  args.getOrNull(1)?.let { RubyExperiments.valueOf(it).applyTo(supporter) }
  with(supporter) {
    listOf(langState, defaultModelSettings, defaultLanguageSettings, "refresh model on startup: $shouldRefreshModelOnStartup").forEach(::println)
    println(listOf(filterModelService.getModelProvider(), enclosures, multilineSupporter, suggestionEnricher).map { it.javaClass.simpleName })
    val file = File(args[0])
    // Only a lowercase .rb extension gives an RFile. Any other file becomes a plain PsiFile, for
    // which the tests expect no import elements.
    formatterFactory(TextFormatter()).importElements(if (file.extension == "rb") RFile(file.readText()) else PsiFile(file.readText())).forEach(::println)
  }
}
