package com.example.inapp.helpers

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

object Constants {

    var proScreenReady = false

    val SKU_LIST = listOf("one_month_offer_subscription", "six_month_offer_subscription", "one_year_offer_subscription")

    var isProVersion : MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Default 4 matches the fallback used by isTypeUserSelected_2.
     */
    var isTypeUserSelected : MutableLiveData<Int> = MutableLiveData(4)
    var isTimeUserSelected : MutableLiveData<String> = MutableLiveData("")

    /**
     * Empty until filled elsewhere; the price lookups below return null while it is empty.
     */
    val SUB_PRODUCT_DETAILS = arrayListOf<ProductDetails>()

    val SUB_PURCHASED_PRODUCT_DETAILS = arrayListOf<Purchase>()
    val SUB_PURCHASED_HISTORY_PRODUCT_DETAILS = arrayListOf<PurchaseHistoryRecord>()

    /**
     * is Pro Version active or not
     */
    val isProVersionValue get() = isProVersion.value ?: false

    /**
     * Subscription type selected by user, 4 when none is set
     */
    val isTypeUserSelected_2 get() = isTypeUserSelected.value ?: 4

    /**
     * Time selected by user, empty when none is set
     */
    val isTimeUserSelected_2 get() = isTimeUserSelected.value ?: ""

    /**
     * Send back product price when user select any of the subscription type
     *
     * @param itemSKU is the SKU of the product
     * @return Price of a product based on their SKU associated with it
     */
    fun getProductDetail(itemSKU: String) : Pair<String, String>? {
        var resultPair: Pair<String, String>? = null

        val productDetails = SUB_PRODUCT_DETAILS
            .filter { it.productId == itemSKU }

        // Only the first product with a matching id is used.
        if (productDetails.isNotEmpty()) {
            val productItem = productDetails[0]

            // Null or empty offers, or no pricing phases, leave the result null.
            productItem.subscriptionOfferDetails?.let {
                if (it.isNotEmpty()) {
                    it[0].pricingPhases.pricingPhaseList.let { pricingPhaseList ->
                        if(pricingPhaseList.isNotEmpty()) {
                            // Second element is always empty; only the first phase's display price
                            // is returned.
                            resultPair = Pair(pricingPhaseList[0].formattedPrice, "")
                        }
                    }
                }
            }
        }

        return resultPair
    }

    /**
     * Send back product price and currency code when user select any of the subscription type
     *
     * @param itemSKU is the SKU of the product
     * @return Price of a product based on their SKU associated with it
     */
    fun getProductDetailMicroValue(itemSKU: String) : Pair<String, String>? {

        var resultPair: Pair<String, String>? = null

        val productDetails = SUB_PRODUCT_DETAILS
            .filter { it.productId == itemSKU }

        if (productDetails.isNotEmpty()) {
            val productItem = productDetails[0]

            // Same first-offer, first-phase selection as getProductDetail, so both report the same
            // phase.
            productItem.subscriptionOfferDetails?.let {
                if (it.isNotEmpty()) {
                    it[0].pricingPhases.pricingPhaseList.let { pricingPhaseList ->
                        if(pricingPhaseList.isNotEmpty()) {
                            // Micros to units, e.g. 4990000 becomes "4.99" and 5000000 becomes
                            // "5.0" via Double.toString.
                            resultPair = Pair((pricingPhaseList[0].priceAmountMicros / 1000000.0).toString(), pricingPhaseList[0].priceCurrencyCode)
                        }
                    }
                }
            }
        }

        return resultPair
    }
}
