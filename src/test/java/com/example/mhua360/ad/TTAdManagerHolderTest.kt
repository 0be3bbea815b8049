/*
 * Checks TTAdManagerHolder against TTAdSdk: start before init toasts and leaves sStart false, init
 * succeeds once and toasts on a repeat, and start then succeeds.
 */
package com.example.mhua360.ad

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TTAdManagerHolderTest {
    @Test
    fun initsOnceAndStartsOnlyAfterInit() {
        val app = RuntimeEnvironment.getApplication()
        TTAdManagerHolder.start(app)
        assertEquals("还没初始化SDK，请先进行初始化", ShadowToast.getTextOfLatestToast())
        assertFalse(TTAdManagerHolder.sStart)

        TTAdManagerHolder.init(app)
        assertEquals("初始化成功", ShadowToast.getTextOfLatestToast())
        TTAdManagerHolder.init(app)
        assertEquals("您已经初始化过了", ShadowToast.getTextOfLatestToast())

        TTAdManagerHolder.start(app)
        assertTrue(TTAdManagerHolder.sStart)
        // An init without an app id leaves the SDK down, so the next start fails.
        TTAdSdk.init(app, TTAdConfig.Builder().build())
        // The holder's earlier successful init does not keep sStart true; start follows the SDK's
        // current readiness.
        TTAdManagerHolder.start(app)
        assertFalse(TTAdManagerHolder.sStart)
    }
}
