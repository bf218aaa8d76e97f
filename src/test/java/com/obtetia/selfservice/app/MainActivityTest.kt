/*
 * Starts the app's launcher activity under Robolectric, invokes its "payment/braintree" handler
 * directly and answers any activity a call starts with a chosen result code; every reply lands in
 * replies in call order for one final check.
 */
package com.obtetia.selfservice.app

import android.app.Activity.*
import android.content.Intent
import com.braintreepayments.api.dropin.*
import io.flutter.plugin.common.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val launch = RuntimeEnvironment.getApplication().run { packageManager.getLaunchIntentForPackage(packageName)!! }
    private val controller = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<MainActivity>, launch).setup()
    private val activity = controller.get()
    private val replies = mutableListOf<Any?>()

    // Returns the intent the call started, or null, in which case no result is delivered.
    private fun send(method: String, resultCode: Int, data: Intent?) = Shadows.shadowOf(activity).run {
        activity.flutterEngine.binaryMessenger.getValue("payment/braintree").onMethodCall(MethodCall(method, "token"), MethodChannel.Result { replies += it })
        nextStartedActivity?.also { receiveResult(it, resultCode, data) }
    }

    @Test
    fun callsOnTheChannelGetTheirReplies() {
        val dropIn = send("getNonce", RESULT_OK, Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT, DropInResult(PaymentMethodNonce("n", "x411"), PaymentMethodType.VISA)))!!
        Assert.assertEquals("token true", dropIn.getStringExtra("clientToken") + " " + dropIn.getBooleanExtra("payPalDisabled", false))
        send("getNonce", RESULT_CANCELED, null)
        send("getNonce", RESULT_FIRST_USER, Intent().putExtra("com.braintreepayments.api.dropin.EXTRA_ERROR", Exception("declined")))
        send("getToken", RESULT_OK, null)
        // A late result on a recreated activity must add no reply, as the expected list holds only
        // the four calls' replies.
        Shadows.shadowOf(controller.recreate().get()).receiveResult(dropIn, RESULT_CANCELED, null)
        // The expected name pairs type VISA with the last two characters of description x411.
        val json = """{"nonce":"n","name":"VISA ****11","debug":"{\"nonce\":\"n\",\"description\":\"x411\"}","type":"VISA"}"""
        // Errors appear as code, message, details lists.
        Assert.assertEquals(listOf(json, listOf("CANCELLED", "User cancelled process", null), listOf("ERROR", "declined", null), null), replies)
    }
}
