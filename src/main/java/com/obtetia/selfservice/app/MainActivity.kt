/*
 * Connects a Flutter method channel to the Braintree Drop-in payment screen. A "getNonce" call
 * carries a client token, and the handler stores that call's reply object before it starts
 * Drop-in. When Drop-in finishes, onActivityResult answers the stored reply with a JSON
 * BraintreeResult, a CANCELLED error or an ERROR error. The stored reply is the only state shared
 * between the two steps, so a result can only reach Dart after a getNonce call.
 */
package com.obtetia.selfservice.app

import android.content.Intent

import com.google.gson.Gson

import com.braintreepayments.api.dropin.DropInRequest
import com.braintreepayments.api.dropin.DropInResult

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity: FlutterActivity() {

    /**
     * A second getNonce before Drop-in returns overwrites this, so only the latest caller gets an
     * answer.
     */
    var channelResult: MethodChannel.Result? = null
    /**
     * Lets onActivityResult ignore results from other launched activities.
     */
    private var DROP_IN_RESULT_REQUEST_CODE = 100

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "payment/braintree")
                .setMethodCallHandler(object : MethodChannel.MethodCallHandler {

            override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
                if (call.method == "getNonce") {
                    // A non-String argument makes this cast throw.
                    val clientToken = call.arguments as String
                    channelResult = result
                    showDropInUI(clientToken)
                } else {
                    result.notImplemented()
                }
            }
        })
    }

    private fun showDropInUI(clientToken: String) {

        val dropInRequest = DropInRequest()
                .clientToken(clientToken)

        // PayPal is not offered in the Drop-in screen.
        dropInRequest.disablePayPal()

        startActivityForResult(dropInRequest.getIntent(this), DROP_IN_RESULT_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == DROP_IN_RESULT_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    // The cast is nullable because the extra may be absent; the `!!` below then
                    // throws.
                    val result = data?.getParcelableExtra(DropInResult.EXTRA_DROP_IN_RESULT) as DropInResult?

                    val nonce = result!!.paymentMethodNonce?.nonce.toString()
                    val type = result.paymentMethodType?.name.toString()
                    // With type VISA and a description ending in "11", the name becomes "VISA
                    // ****11".
                    val name = type + " ****" + result.paymentMethodNonce?.description.toString().takeLast(2)
                    // The whole nonce object as JSON, passed through unchanged for inspection.
                    val debug = Gson().toJson(result.paymentMethodNonce )
                    channelResult?.success(Gson().toJson(BraintreeResult(nonce, name, debug, type)))
                }
                RESULT_CANCELED -> {
                    channelResult?.error("CANCELLED", "User cancelled process", null)
                }
                else -> {
                    // The cast is non-null, so a missing error extra throws here.
                    val error = data?.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR") as Exception
                    if (channelResult != null) {
                        channelResult?.error("ERROR", error.message, null)
                    }
                }
            }
        }
    }
}
