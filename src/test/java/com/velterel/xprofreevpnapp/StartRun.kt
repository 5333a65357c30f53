/*
 * Builds the app's launcher activity in Robolectric, then keeps idling the main looper and
 * checking whether that activity or the application has started another. Each started intent is
 * built in turn. The last activity that starts nothing within its wait is the one reported and,
 * under native graphics, drawn to a bitmap.
 */
package com.velterel.xprofreevpnapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.test.core.app.ApplicationProvider
import com.velterel.xprofreevpnapp.applevel.SupperVpnApplicationClass
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, run with `mvn -B test -Pstart`: the manifest's Application, then its launcher
 * activity, following each activity started until one settles; prints the activities passed and,
 * where native graphics runs, writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartRun {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<SupperVpnApplicationClass>()
        // ProcessLifecycleOwner is set up by hand before any activity is built, as androidx's
        // startup initializer otherwise does in a running app.
        ProcessLifecycleInitializer().create(app)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The launcher activity's class is set on a copy of the launcher intent; the !! fails the
        // run if the manifest declares none.
        var intent: Intent? = Intent(launcher).setClassName(app, app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name)
        var activity: Activity? = null
        while (intent != null) {
            println("START RUN: activity " + intent.component!!.className)
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            intent = null
            // Up to 50 rounds of 200 ms of looper time, 10 s in all. The sleep gives background
            // threads real time to post, and when no start is seen, intent stays null and the
            // outer loop ends.
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(20)
                intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                if (intent != null) break
            }
        }
        println("START RUN: settled on " + activity!!.javaClass.name)
        if (GraphicsMode.Mode.NATIVE.name == System.getProperty("robolectric.graphicsMode")) {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("START RUN: screenshot target/start-screen.png")
        } else {
            println("START RUN: no screenshot, Robolectric's native graphics runs on x86 only")
        }
    }
}
