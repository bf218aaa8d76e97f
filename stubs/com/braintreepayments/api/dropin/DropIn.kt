// Stand-in for Braintree's drop-in; its screen takes no payment.
package com.braintreepayments.api.dropin

import android.content.Intent

class DropInRequest : Intent() {
    fun clientToken(clientToken: String) = apply { putExtra("clientToken", clientToken) }
    fun disablePayPal() = apply { putExtra("payPalDisabled", true) }
    fun getIntent(context: android.content.Context) = setClass(context, DropInActivity::class.java)
}

class DropInActivity : android.app.Activity()

enum class PaymentMethodType { VISA }

class PaymentMethodNonce(val nonce: String, val description: String)

class DropInResult(val paymentMethodNonce: PaymentMethodNonce?, val paymentMethodType: PaymentMethodType?) : android.os.Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {}

    companion object {
        const val EXTRA_DROP_IN_RESULT = "EXTRA_DROP_IN_RESULT"
    }
}
