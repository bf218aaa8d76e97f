// Stand-in for the Flutter activity.
package io.flutter.embedding.android

import io.flutter.embedding.engine.a

open class d_2 : android.app.Activity() {
    val flutterEngine = a()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        configureFlutterEngine(flutterEngine)
    }

    open fun configureFlutterEngine(flutterEngine: a) {}
}
