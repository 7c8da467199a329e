// Stand-in for the ML inline completion plugin's Ruby supporters.
package com.intellij.ml.inline.completion.ruby

import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionMultilineSupporter

class RubyEnclosuresSupporter : MLCompletionEnclosuresSupporter

class RubyMultilineSupporter : MLCompletionMultilineSupporter
