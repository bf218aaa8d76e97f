// Stand-in for Flutter's plugin registrant; this app has no plugins.
package io.flutter.plugins

object GeneratedPluginRegistrant {
    fun registerWith(flutterEngine: io.flutter.embedding.engine.a) {}
}
