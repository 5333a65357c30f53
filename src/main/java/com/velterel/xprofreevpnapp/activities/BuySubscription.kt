/*
 * Shows three subscription plans, fills each plan's price label from stored product details, and
 * starts a purchase of the chosen plan through the application's billing object. The selection
 * lives in currentSelectedIndex and the three price strings, and each card click updates the
 * checks and the summary text together. When billing reports a successful purchase, the banner is
 * hidden and userRemoveAddTrue is set. After one second the screen leaves through onBackPressed,
 * which then restarts at FirstScreenVpnActivity instead of simply going back.
 */
package com.velterel.xprofreevpnapp.activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.PurchasePeriod
import com.velterel.xprofreevpnapp.applevel.SupperVpnApplicationClass
import com.velterel.xprofreevpnapp.databinding.ActivityBuySubscriptionBinding
import com.velterel.xprofreevpnapp.utils.isInternetAvailable
import com.velterel.xprofreevpnapp.utils.showCustomToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BuySubscription : AppCompatActivity() {
    lateinit var binding: ActivityBuySubscriptionBinding
    /**
     * The chosen plan; its period value indexes Constants.SKU_LIST for both the price lookup and
     * billing.subscribe.
     */
    private var currentSelectedIndex = PurchasePeriod.MONTHLY
    /**
     * Set only by the purchase observer; while true, onBackPressed relaunches
     * FirstScreenVpnActivity and clears the task instead of going back.
     */
    var userRemoveAddTrue = false
    /**
     * Default prices shown when getProductDetail returns null for a plan; otherwise onCreate
     * replaces them before the first summary is built.
     */
    private var monthPrice: String = "$ 6.9"
    private var sixMonthPrice: String = "$ 19.99"
    private var yearlyPrice: String = "$ 34.99"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initClickListeners()
        val application = application as SupperVpnApplicationClass
        // Observed with this activity as lifecycle owner, so the callback only runs while the
        // activity is at least started and is removed when it is destroyed.
        application.billing.userPurchaseInAppSuccessfully.observe(this) {
            Log.d("TAG", "onCreateApplication: BuySubscription = Values Called ")
            lifecycleScope.launch {
                binding.topBannerAdView.visibility = View.GONE
                userRemoveAddTrue = true

                // Keeps the user on this screen for one second before the toast and the exit; the
                // coroutine is cancelled if the activity is destroyed during the wait.
                delay(1000)
                Toast.makeText(this@BuySubscription, "Subscribed", Toast.LENGTH_SHORT).show()


                onBackPressed()
            }
        }

           // A returned pair (a, b) is shown as "b a", so ("6.99", "$") would display "$ 6.99" and
           // also be stored for the summary text.
           val monthProductDetail= Constants.getProductDetail(Constants.SKU_LIST[PurchasePeriod.MONTHLY.period])
              monthProductDetail?.let {
                  Log.d("TAG", "initProViews:111111 \$${it.second} ${it.first}")
                  monthPrice = it.second+" "+it.first
                  binding.oneMonthPriceShow.text = it.second+" "+it.first
              }
          val sixMonthProductDetail= Constants.getProductDetail(Constants.SKU_LIST[PurchasePeriod.SIX_MONTHLY.period])
              sixMonthProductDetail?.let {
                  Log.d("TAG", "initProViews:111111 \$${it.second} ${it.first}")
                  sixMonthPrice = it.second+" "+it.first
                  binding.sixMonthPriceShow.text = it.second+" "+it.first
              }
          val yearlyProductDetail= Constants.getProductDetail(Constants.SKU_LIST[PurchasePeriod.YEARLY.period])
              yearlyProductDetail?.let {
                  Log.d("TAG", "initProViews:222222 \$${it.second} ${it.first}")
                  yearlyPrice = it.second+" "+it.first
                  binding.yearlyPriceShow.text = it.second+" "+it.first
              }



        // Runs after the three price lookups, so the first summary uses the loaded monthly price
        // rather than its default.
        changeCardOne()




    }


    private fun initClickListeners() {



        binding.cardOneLl.setOnClickListener {


            changeCardOne()
        }
        binding.cardTwoLl.setOnClickListener {


            changeCardTwo()


        }
        binding.cardThreeLl.setOnClickListener {

            changeCardThree()


        }
        // Checks the network first, then skips billing when Constants.isProVersionValue already
        // marks the user as pro; otherwise it subscribes to the SKU at currentSelectedIndex.
        binding.buySubscription.setOnClickListener {
            val isNetworkConnected = isInternetAvailable(this)
            if (isNetworkConnected == true) {
                if (!Constants.isProVersionValue) {
                    val application = application as SupperVpnApplicationClass
                    application.billing.subscribe(this, Constants.SKU_LIST[currentSelectedIndex.period])
                } else {
                    showCustomToast(this, "Already Pro!")
                }
            } else {
                showCustomToast(this, "Please check your internet connection")
            }
        }

        binding.ivClose.setOnClickListener {
            onBackPressed()
        }

    }
    /**
     * Each changeCard method sets exactly one of the three checks and rebuilds the summary from
     * the matching price field.
     */
    private fun changeCardOne()
    {

        currentSelectedIndex = PurchasePeriod.MONTHLY
        binding.planOne.isChecked = true
        binding.planTwo.isChecked = false
        binding.planThree.isChecked = false
        // Html.fromHtml turns the font tags into colored spans, and the SPANNABLE buffer type
        // keeps those spans on the TextView.
        val  input= "<font color='white'>Monthly Subscription is Selected. You will be Charged</font><font color='yellow'>$monthPrice</font> </font><font color='white'> for this subscription.</font>"

         binding.selectedValueContentText.setText(Html.fromHtml(input), TextView.BufferType.SPANNABLE)


    }
    private fun changeCardTwo()
    {
        currentSelectedIndex = PurchasePeriod.SIX_MONTHLY
        binding.planOne.isChecked = false
        binding.planTwo.isChecked = true
        binding.planThree.isChecked = false
        val  input= "<font color='white'>Six Month Subscription is Selected. You will be Charged</font><font color='yellow'>$sixMonthPrice</font> </font><font color='white'> for this subscription.</font>"
        binding.selectedValueContentText.setText(Html.fromHtml(input), TextView.BufferType.SPANNABLE)


    }
    private fun changeCardThree()
    {
        currentSelectedIndex = PurchasePeriod.YEARLY
        binding.planOne.isChecked = false
        binding.planTwo.isChecked = false
        binding.planThree.isChecked = true
        val  input= "<font color='white'>Yearly Subscription is Selected. You will be Charged</font><font color='yellow'>$yearlyPrice</font> </font><font color='white'> for this subscription.</font>"
        binding.selectedValueContentText.setText(Html.fromHtml(input), TextView.BufferType.SPANNABLE)


    }

    @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()", "androidx.appcompat.app.AppCompatActivity"))
    override fun onBackPressed() {


        if (userRemoveAddTrue) {
            startActivity(Intent(this,FirstScreenVpnActivity::class.java))

            // finishAffinity closes the activities below this one in the task, so after a purchase
            // Back cannot return to screens opened earlier.
            finishAffinity()
            finish()
        }
        else {
            super.onBackPressed()
        }
    }


}
