// Stand-in for the Flutter engine; it is its own Dart executor.
package io.flutter.embedding.engine

class a {
    private val binaryMessenger = HashMap<String, e.b.c.a.j_2.c_2>()
    fun d() = this
    fun a() = binaryMessenger
}
