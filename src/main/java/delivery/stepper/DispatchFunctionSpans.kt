package delivery.stepper

import app.http.setup.AppLambdaDispatcher
import app.richtext.ColorSpec
import app.richtext.SpannedBuilder

/** A colored block whose text an AppLambdaDispatcher writes (DispatchFunction kind 23 without a message). */
fun SpannedBuilder.SpanScope.color(color: ColorSpec, block: AppLambdaDispatcher) = color(color) { block(this) }
