// Stand-in for Flutter's plugin registrant.
package io.flutter.plugins

object GeneratedPluginRegistrant {
    /**
     * Registers nothing, unlike Flutter's registrant.
     */
    fun registerWith(flutterEngine: io.flutter.embedding.engine.FlutterEngine) {}
}
