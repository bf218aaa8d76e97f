/*
 * Payment outcome fields that MainActivity serializes with Gson into the channel reply.
 */
package com.obtetia.selfservice.app

data class BraintreeResult(val nonce: String,
                            val name:String ,
                            val debug: String,
                            val type: String)
