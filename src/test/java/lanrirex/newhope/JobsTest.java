package lanrirex.newhope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private SharedPreferences save;

    /**
     * The pager adapter takes splisha.L as its page count, and launching the splash throws here,
     * so set it before any pager is built.
     */
    @Before
    public void countTitlesAsTheSplashDoes() {
        splisha.L = context.getResources().getStringArray(R.array.titles).length;
        // Same file name the app writes, so the ad and rate keys can be read back.
        save = context.getSharedPreferences("savefile", Context.MODE_PRIVATE);
    }

    // presses the button that shows this text, as a person would
    private static void press(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Matches are case-insensitive substrings and the first one is clicked; no match throws
        // IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    private static Class<?> started(Activity activity) throws ClassNotFoundException {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Gives null when nothing was started. Each call consumes one intent, so a second call
        // sees only later starts.
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void splashRefusesThisBuildsPackage() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(splisha.class).setup());
        assertEquals("crash", e.getMessage());
    }

    @Test
    public void permissionScreenStartsIntro() throws Exception {
        permisa activity = Robolectric.buildActivity(permisa.class).setup().get();
        press(activity, "Allow");
        assertEquals(sidaro.class, started(activity));
    }

    @Test
    public void introPagesDotsAdsAndFinish() throws Exception {
        sidaro activity = Robolectric.buildActivity(sidaro.class).setup().get();
        // Run posted work so the dots and the first page exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout dots = activity.findViewById(R.id.layout);
        TextView btn = activity.findViewById(R.id.btn);
        ViewPager pager = activity.findViewById(R.id.splash_viewpager);
        int used = ContextCompat.getColor(context, R.color.used), notUsed = ContextCompat.getColor(context, R.color.not_used);
        assertEquals(4, dots.getChildCount());
        assertEquals("Welcome", ((TextView) pager.getChildAt(0)).getText().toString());
        // Four pages. On each page exactly one dot has the used colour and the ad count equals the
        // page index. The button reads finish only on the last page, and the rate dialog shows
        // only on page 2.
        for (int page = 0; page < 4; page++) {
            for (int i = 0; i < 4; i++)
                assertEquals(i == page ? used : notUsed, ((TextView) dots.getChildAt(i)).getCurrentTextColor());
            assertEquals(page, pager.getCurrentItem());
            assertEquals(page, save.getInt("ad", 0));
            assertEquals(page == 3 ? "finish" : "next", btn.getText().toString().toLowerCase());
            Dialog rate = ShadowDialog.getLatestDialog();
            assertEquals(page == 2, rate != null && rate.isShowing());
            if (rate != null) {
                rate.dismiss();
                // Cleared so the later pages, which must show no dialog, start from null.
                ShadowDialog.reset();
            }
            assertNull(started(activity));
            btn.performClick();
        }
        // The click on the last page leaves the intro for siyana.
        assertEquals(siyana.class, started(activity));

        // dismissed without rating: the dialog does not open again in that screen
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateSavesAndOpensTheMarketOnce() throws Exception {
        sidaro activity = Robolectric.buildActivity(sidaro.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.splash_viewpager);
        pager.setCurrentItem(2);
        // Rating stores rate=true and opens the store listing for this package.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate).performClick();
        assertTrue(save.getBoolean("rate", false));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=lanrirex.newhope", market.getDataString());

        // A fresh intro reads rate=true, so page 2 must not offer the dialog again.
        ShadowDialog.reset();
        sidaro again = Robolectric.buildActivity(sidaro.class).setup().get();
        ((ViewPager) again.findViewById(R.id.splash_viewpager)).setCurrentItem(2);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void chooseASystem() throws Exception {
        siyana activity = Robolectric.buildActivity(siyana.class).setup().get();
        View bgMale = activity.findViewById(R.id.bg_male), bgFemale = activity.findViewById(R.id.bg_female);
        press(activity, "Next");
        assertEquals("please chose your System!", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));

        activity.findViewById(R.id.female).performClick();
        assertEquals(View.VISIBLE, bgFemale.getVisibility());
        assertEquals(View.INVISIBLE, bgMale.getVisibility());
        activity.findViewById(R.id.male).performClick();
        assertEquals(View.VISIBLE, bgMale.getVisibility());
        assertEquals(View.INVISIBLE, bgFemale.getVisibility());

        press(activity, "Next");
        assertEquals(MainActivity.class, started(activity));
        // Only a chosen system moves on, and that step sets the ad count to 1.
        assertEquals(1, save.getInt("ad", 0));
    }

    @Test
    public void mainScreenStartsVerification() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        press(activity, "Verify");
        assertEquals(vefsa.class, started(activity));
    }

    private String notifiedCode() {
        // The notification is posted after a delay; 4 seconds of looper time covers it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Notification n = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("my_channel_01", n.getChannelId());
        assertEquals(R.drawable.ic_noti, n.getSmallIcon().getResId());
        // The code must be exactly six digits, with nothing else after the prefix.
        Matcher m = Pattern.compile("your gaujni code is: (\\d{6})").matcher(n.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertTrue(m.matches());
        return m.group(1);
    }

    @Test
    public void verificationCode() throws Exception {
        ActivityController<vefsa> controller = Robolectric.buildActivity(vefsa.class).setup();
        vefsa activity = controller.get();
        assertEquals("Message sent successfully! Please wait...", ShadowToast.getTextOfLatestToast());
        String code = notifiedCode();
        EditText thecode = activity.findViewById(R.id.thecode);
        // Pick a six-digit value that surely differs from the real code.
        thecode.setText(code.equals("111111") ? "222222" : "111111");
        // The code is checked as the text changes; there is no submit button.
        assertEquals("Wrong gaujni code!", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
        thecode.setText(code);
        assertEquals(picami.class, started(activity));

        // Send again recreates the screen, so the controller now holds a new instance with a new
        // code.
        press(activity, "Send again");
        shadowOf(Looper.getMainLooper()).idle();
        vefsa fresh = controller.get();
        assertTrue(fresh != activity);
        ((EditText) fresh.findViewById(R.id.thecode)).setText(notifiedCode());
        assertEquals(picami.class, started(fresh));
    }

    @Test
    public void doneScreenShowsItsText() {
        picami activity = Robolectric.buildActivity(picami.class).setup().get();
        // The first child of the content root is the layout's top view.
        TextView text = (TextView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Your system is verified", text.getText().toString());
    }
}
