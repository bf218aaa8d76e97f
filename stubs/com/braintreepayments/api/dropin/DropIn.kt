// Stand-in for Braintree's drop-in.
package com.braintreepayments.api.dropin

import android.content.*
import android.os.*

class DropInRequest : Intent() {
    fun clientToken(clientToken: String) = apply { putExtra("clientToken", clientToken) }
    fun disablePayPal() = apply { putExtra("payPalDisabled", true) }
    // Returns itself; Braintree's real request builds a new drop-in activity Intent.
    fun getIntent(context: Context) = this
}

enum class PaymentMethodType { VISA }

class PaymentMethodNonce(val nonce: String, val description: String)

class DropInResult(val paymentMethodNonce: PaymentMethodNonce?, val paymentMethodType: PaymentMethodType?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object { const val EXTRA_DROP_IN_RESULT = "EXTRA_DROP_IN_RESULT" }
}
