/*
 * Tests MainActivity by driving its views directly on a fresh activity that is built before each
 * test. The helpers share that activity: type sets a field's text, fab clicks the floating button,
 * choose fires a navigation item and then settle steps the drawer, and text reads a view back.
 * Expected messages are looked up by resource name, so a case can name the string it expects. Five
 * content pages exist, and each check expects exactly one of them to be visible.
 */
package melratix.benjamin.phicalculator;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Rebuilt before every test, so typed fields, the open drawer and the chosen page never carry
     * over from one test to the next.
     */
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    @Test
    public void launcherStartsMainActivityOnTheCalculator() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
        assertEquals(activity.getString(R.string.app_name),
                activity.getSupportActionBar().getTitle());
        // The calculator is the page shown at start.
        assertPageAlone(R.id.contentCalc);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemShowsItsPageAloneAndBackShutsTheDrawerFirst() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening the drawer animates it, so settle must run before isDrawerOpen reports true.
        drawer.openDrawer(GravityCompat.START);
        settle();
        choose(R.id.nav_golden);
        assertPageAlone(R.id.contentGold);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        drawer.openDrawer(GravityCompat.START);
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only shuts the open drawer; only the second one finishes the
        // activity.
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phiFromBAloneFillsAAndRatesGolden() {
        type(R.id.fieldB, "10");
        fab();
        // A is derived from B alone as B divided by phi: 10 / 1.618... gives about 6.18.
        assertEquals(6.18, Double.parseDouble(text(R.id.fieldA)), 0.01);
        assertEquals("1.618033988749895", text(R.id.fieldResult));
        assertEquals(activity.getString(R.string.golden) + " "
                + activity.getString(R.string.smallerMsg), text(R.id.headerResult));

        // A is cleared so that only B is filled, as in the first case.
        type(R.id.fieldA, "");
        type(R.id.fieldB, "57");            // B / A comes out one rounding step below phi
        fab();
        assertEquals(activity.getString(R.string.golden) + " "
                + activity.getString(R.string.smallerMsg), text(R.id.headerResult));
    }

    @Test
    public void phiBandsAndMissingInput() {
        type(R.id.fieldA, "10");
        fab();
        // With only A given, B is A times phi: 10 × 1.618... gives 16.18, and the header gives the
        // larger-side message.
        assertEquals(16.18, Double.parseDouble(text(R.id.fieldB)), 0.01);
        assertEquals(activity.getString(R.string.golden) + " "
                + activity.getString(R.string.largerMsg), text(R.id.headerResult));

        type(R.id.fieldA, "");
        type(R.id.fieldB, "");
        fab();
        // With both fields empty, the prompt goes in the result field and the header falls back to
        // the plain result title.
        assertEquals(activity.getString(R.string.atLeastOnePhi), text(R.id.fieldResult));
        assertEquals(activity.getString(R.string.result), text(R.id.headerResult));

        // Each pair is a B typed against A = 1 and the name of the expected header string; the B
        // value is also the assertion message, so a failure names its band.
        String[][] bands = {{"1.62", "silver"}, {"1.65", "bronze"}, {"2", "result"}};
        for (String[] band : bands) {
            type(R.id.fieldA, "1");
            type(R.id.fieldB, band[0]);
            fab();
            assertEquals(band[0], message(band[1]), text(R.id.headerResult));
        }
    }

    @Test
    public void buttonsWorkOnAAndB() {
        type(R.id.fieldA, "6");
        type(R.id.fieldB, "3");
        int[] buttons = {R.id.plus, R.id.minus, R.id.mult, R.id.obe};
        // Results are in the button order 6+3, 6−3, 6×3 and 6÷3, shown as double text with a
        // trailing .0.
        String[] results = {"9.0", "3.0", "18.0", "2.0"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(results[i], text(R.id.fieldResult));
        }
        type(R.id.fieldB, "0");
        activity.findViewById(R.id.obe).performClick();
        // Division by zero yields the double Infinity and does not throw.
        assertEquals("Infinity", text(R.id.fieldResult));
        type(R.id.fieldB, "");
        activity.findViewById(R.id.plus).performClick();
        assertEquals(activity.getString(R.string.enterTwo), text(R.id.fieldResult));
    }

    @Test
    public void goldenListMarksTheBaseInTheMiddle() {
        choose(R.id.nav_golden);
        // A count of 2 around base 10 gives 10/phi² ≈ 3.82, 10/phi ≈ 6.18, 10, 10·phi ≈ 16.18 and
        // 10·phi² ≈ 26.18.
        type(R.id.fieldAg, "2");
        type(R.id.fieldBg, "10");
        fab();
        assertEquals(activity.getString(R.string.ecstasyGold), text(R.id.headerResultG));
        // Entries are separated by a newline followed by a space; trim drops the leading newline
        // so the split yields exactly the five values.
        String[] lines = text(R.id.fieldResultG).trim().split("\n ");
        double[] expected = {3.82, 6.18, 10, 16.18, 26.18};
        assertEquals(expected.length, lines.length);
        for (int i = 0; i < lines.length; i++) {
            assertEquals(expected[i], Double.parseDouble(lines[i].replace("<<<", "")), 0.01);
        }
        // Only the middle entry, the base, carries the <<< marker.
        assertTrue(lines[2].endsWith("<<<"));
    }

    @Test
    public void goldenListMessages() {
        // Each case is count, base and the expected string name: one field empty, both empty, a
        // zero in either field, or a count above the limit.
        assertMessages(R.id.nav_golden, R.id.fieldAg, R.id.fieldBg, R.id.headerResultG,
                new String[][]{{"2", "", "enterBase"}, {"", "10", "enterSpread"},
                        {"", "", "enterTwo"}, {"0", "10", "usedZero"}, {"2", "0", "usedZero"},
                        {"51", "10", "moreNumbers"}});
    }

    @Test
    public void fibonacciListAddsTheTwoBefore() {
        choose(R.id.nav_fib);
        type(R.id.fieldAf, "3");
        type(R.id.fieldBf, "1");
        fab();
        assertEquals(activity.getString(R.string.ecstasyNature), text(R.id.headerResultF));
        // Every term is preceded by a newline and a space; from base 1 each later term is the sum
        // of the two before it.
        assertEquals("\n 1.0\n 1.0\n 2.0\n 3.0\n 5.0\n 8.0", text(R.id.fieldResultF));

        type(R.id.fieldBf, "0");
        fab();
        // Base 0 starts the list at 0, giving 0, 1, 1, 2.
        assertTrue(text(R.id.fieldResultF).startsWith("\n 0.0\n 1.0\n 1.0\n 2.0"));
    }

    @Test
    public void fibonacciListMessages() {
        // An empty count with a base present gives noi, and 101 is over the count limit.
        assertMessages(R.id.nav_fib, R.id.fieldAf, R.id.fieldBf, R.id.headerResultF,
                new String[][]{{"3", "", "enterBase"}, {"", "1", "noi"}, {"", "", "enterTwo"},
                        {"0", "1", "usedZero"}, {"101", "1", "moreNumbers"}});
    }

    @Test
    public void converterGivesTheOtherThreeUnitsThenClears() {
        choose(R.id.nav_convert);
        type(R.id.fieldAc, "96");
        fab();
        // 96 pixels are taken as one inch, which is 25.4 mm and 2.54 cm.
        assertConverted(R.id.fieldBc, 25.4, R.string.mm);
        assertConverted(R.id.fieldCc, 2.54, R.string.cm);
        assertConverted(R.id.fieldDc, 1, R.string.in);
        // A second press while the fields are filled clears all four.
        fab();
        for (int field : new int[]{R.id.fieldAc, R.id.fieldBc, R.id.fieldCc, R.id.fieldDc}) {
            assertEquals("", text(field));
        }
    }

    @Test
    public void converterFromEachUnitAndItsMessages() {
        choose(R.id.nav_convert);
        type(R.id.fieldBc, "25.4");
        fab();
        // Between entries, a fab press clears the fields so that only one unit is filled for the
        // next conversion.
        assertConverted(R.id.fieldAc, 96, R.string.pixels);
        fab();
        type(R.id.fieldCc, "2.54");
        fab();
        assertConverted(R.id.fieldBc, 25.4, R.string.mm);
        fab();
        type(R.id.fieldDc, "1");
        fab();
        assertConverted(R.id.fieldCc, 2.54, R.string.cm);
        fab();

        // Pressing with every field empty asks for one number.
        fab();
        assertEquals(activity.getString(R.string.oneNumber), text(R.id.fieldResultC));
        type(R.id.fieldAc, "5");
        type(R.id.fieldDc, "3");
        fab();
        // Two filled fields produce the one-field message.
        assertEquals(activity.getString(R.string.oneField), text(R.id.fieldResultC));
        type(R.id.fieldAc, "50");
        type(R.id.fieldDc, "30");
        fab();
        // After that message, a further press with two fields filled leaves both of them empty.
        assertEquals("", text(R.id.fieldAc) + text(R.id.fieldDc));
    }

    @Test
    public void infoPageShowsItsTextAndTheButtonDoesNothing() {
        choose(R.id.nav_info);
        fab();
        assertPageAlone(R.id.contentInfo);
        // On the info page the button leaves the calculator result untouched and empty.
        assertEquals("", text(R.id.fieldResult));
    }

    private void assertPageAlone(int shown) {
        for (int page : new int[]{R.id.contentCalc, R.id.contentGold, R.id.contentFib,
                R.id.contentConvert, R.id.contentInfo}) {
            // Every page other than the shown one must be GONE, not merely INVISIBLE.
            assertEquals(page == shown ? View.VISIBLE : View.GONE,
                    activity.findViewById(page).getVisibility());
        }
    }

    private void choose(int item) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // The menu item is run as a tap would run it, which reaches the activity's navigation
        // handling without any touch events.
        navigation.getMenu().performIdentifierAction(item, 0);
        settle();
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here as frames would. */
    private void settle() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Twenty steps of 50 ms advance the main looper clock by one second, and computeScroll
        // moves the drawer after each step.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    /**
     * The cast to TextView also covers the editable fields.
     */
    private void type(int field, String entry) {
        ((TextView) activity.findViewById(field)).setText(entry);
    }

    private void fab() {
        activity.findViewById(R.id.fab).performClick();
    }

    private String text(int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    /** Each case types a count and a base on the chosen page and expects the named message. */
    private void assertMessages(int item, int count, int base, int header, String[][] cases) {
        // The page is chosen once, and the cases then run in order on it, each one overwriting
        // both fields before pressing.
        choose(item);
        for (String[] entry : cases) {
            type(count, entry[0]);
            type(base, entry[1]);
            fab();
            assertEquals(entry[2], message(entry[2]), text(header));
        }
    }

    private String message(String name) {
        // The name is resolved through getIdentifier; an unknown name returns 0, and getString
        // then throws Resources.NotFoundException.
        return activity.getString(activity.getResources().getIdentifier(name, "string",
                activity.getPackageName()));
    }

    private void assertConverted(int field, double value, int unit) {
        // A converted field holds the number and its unit separated by a backspace character, for
        // example 25.4 followed by the mm string.
        String[] shown = text(field).split("\b");
        assertEquals(value, Double.parseDouble(shown[0]), 1e-6);
        assertEquals(activity.getString(unit), shown[1]);
    }
}
