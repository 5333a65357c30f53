/*
 * Inflates every generated view binding with a themed inflater and checks that each one returns a
 * root view. A layout that fails to inflate, or a binding that cannot find one of its required
 * view ids, throws and fails the single test.
 */
package com.velterel.xprofreevpnapp

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.velterel.xprofreevpnapp.databinding.*
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every binding inflates its layout and finds all its views. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflates() {
        // The inflater is wrapped in R.style.Theme_FreeVpn so that theme attributes used by the
        // layouts resolve against the app theme, not the bare application context.
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_FreeVpn))
        // These are method references to each generated inflate(LayoutInflater), typed as plain
        // functions so one loop can drive them all. A binding that is not listed here is not
        // covered.
        val bindings: List<(LayoutInflater) -> ViewBinding> = listOf(
            ActivityBuySubscriptionBinding::inflate, ActivityMoreAppsBinding::inflate,
            ActivityNewMainBinding::inflate, ActivityOnBoardingBinding::inflate,
            ActivityServerSelectionBinding::inflate, ActivitySplashBinding::inflate,
            BoardingScreenShowAdapterLayoutBinding::inflate, CustomToastLayoutBinding::inflate,
            DialogFirstTimeRewardBinding::inflate, DialogForVisitBinding::inflate,
            DialogLoginBinding::inflate, DisconnectedDialogBoxBinding::inflate,
            ExitDialogBoxBinding::inflate, ExitDialogBoxPremiumBinding::inflate,
            FragmentFreeServerListBinding::inflate, SideNavBinding::inflate,
            SlidesLayoutBinding::inflate, MediumNativeLayoutBinding::inflate
        )
        for (inflate in bindings) {
            // A generated inflate throws when a required view is absent, so getting as far as the
            // assertion already shows that every id was found.
            assertNotNull(inflate(inflater).root)
        }
    }
}
