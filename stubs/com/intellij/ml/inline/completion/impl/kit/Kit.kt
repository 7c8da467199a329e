// Stand-in for the ML inline completion plugin's kit types.
package com.intellij.ml.inline.completion.impl.kit

interface MLCompletionEnclosuresSupporter

interface MLCompletionMultilineSupporter

interface MLCompletionStringLiteralSupporter {
  companion object {
    val EMPTY = object : MLCompletionStringLiteralSupporter {}
  }
}

enum class MultilinePolicyType { DISABLED, SUITABLE }
