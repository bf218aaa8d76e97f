package com.obtetia.selfservice.app

import android.content.Intent

import com.google.gson.Gson

import com.braintreepayments.api.dropin.DropInRequest
import com.braintreepayments.api.dropin.DropInResult

import e.b.c.a.i_2
import e.b.c.a.j_2

import io.flutter.embedding.android.d_2
import io.flutter.embedding.engine.a
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity: d_2() {

    var channelResult: j_2.d_2? = null
    /**
     * Distinguishes the drop-in result from other activity results.
     */
    private var DROP_IN_RESULT_REQUEST_CODE = 100

    override fun configureFlutterEngine(flutterEngine: a) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)

        j_2(flutterEngine.d().a(), "payment/braintree")
                .a(object : j_2.c_2 {

            override fun onMethodCall(call: i_2, result: j_2.d_2) {
                if (call.a == "getNonce") {
                    val clientToken = call.b as String
                    // Only the latest getNonce call is kept; an earlier pending call is never
                    // answered if another arrives first.
                    channelResult = result
                    showDropInUI(clientToken)
                } else {
                    // Other method names are answered with the channel's not-implemented reply.
                    result.a()
                }
            }
        })
    }

    private fun showDropInUI(clientToken: String) {

        val dropInRequest = DropInRequest()
                .clientToken(clientToken)

        dropInRequest.disablePayPal()

        startActivityForResult(dropInRequest.getIntent(this), DROP_IN_RESULT_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == DROP_IN_RESULT_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    // A missing extra becomes null here, and the !! on the next line then throws.
                    val result = data?.getParcelableExtra(DropInResult.EXTRA_DROP_IN_RESULT) as DropInResult?

                    val nonce = result!!.paymentMethodNonce?.nonce.toString()
                    val type = result.paymentMethodType?.name.toString()
                    // Only the last two characters of the nonce description follow the masked type
                    // name, e.g. a type plus " ****" plus those two.
                    val name = type + " ****" + result.paymentMethodNonce?.description.toString().takeLast(2)
                    val debug = Gson().toJson(result.paymentMethodNonce )
                    channelResult?.a(Gson().toJson(BraintreeResult(nonce, name, debug, type)))
                }
                RESULT_CANCELED -> {
                    channelResult?.a("CANCELLED", "User cancelled process", null)
                }
                else -> {
                    // Any result code other than OK or CANCELED is read as an error carried in
                    // this extra.
                    val error = data?.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR") as Exception
                    if (channelResult != null) {
                        channelResult?.a("ERROR", error.message, null)
                    }
                }
            }
        }
    }
}
