// Stand-in for the Flutter activity.
package io.flutter.embedding.android

import io.flutter.embedding.engine.FlutterEngine

open class FlutterActivity : android.app.Activity() {
    /**
     * Eager; real Flutter builds it in onCreate.
     */
    val flutterEngine = FlutterEngine()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        configureFlutterEngine(flutterEngine)
    }

    open fun configureFlutterEngine(flutterEngine: FlutterEngine) {}
}
