/*
 * Drives each calculator screen of the app under Robolectric as a user would: every test launches
 * a screen from its launcher entry, types values into its fields in order, clicks the button
 * labelled Calculate and compares the single toast that click raises with the expected text. The
 * field-id arrays pair with the typed values by position, so their order must follow the screens'
 * inputs. Both results and refusal messages for empty, impossible or negative input are checked.
 */
package org.fenlavio.rocketscienceequations1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;

import com.eric.rocketscienceequations1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * Ids are in typing order: calculate writes values[i] into fields[i], so reordering an array
     * changes which quantity each value becomes.
     */
    private static final int[] DVCALC = {R.id.fullmasstext, R.id.drymasstext, R.id.isptext};
    private static final int[] ELLIPTICAL = {R.id.ellipticalmasstext, R.id.ellipticalmasspowertext,
            R.id.semimajoraxistext, R.id.distancetext};
    private static final int[] KEPLERLAWS = {R.id.planetmasstext, R.id.massmultiplier, R.id.bodyradiustext,
            R.id.heighttext};
    private static final int[] THRUSTCALC = {R.id.mflowratetext, R.id.velocitytext, R.id.areatext,
            R.id.pressuretext, R.id.outpressuretext};

    /** Starts the screen from its launcher entry, types the values, clicks Calculate and returns the one toast shown. */
    private static String calculate(Class<? extends Activity> screen, int[] fields, String... values) {
        Application app = RuntimeEnvironment.getApplication();
        // Only activities with a launcher entry in this package are found, so a screen without one
        // fails the assertion below instead of being built.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Activity activity = null;
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
            if (entry.activityInfo.name.equals(screen.getName())) {
                // setup runs the activity through create, start and resume, so its views exist
                // before any text is typed.
                activity = Robolectric.buildActivity(screen, main.setClassName(app, entry.activityInfo.name)).setup().get();
            }
        }
        assertTrue(screen.getSimpleName() + " has no launcher entry", activity != null);
        // Bounded by values, not fields: with no values every field keeps its layout state, which
        // the empty-field test relies on; more values than ids would overrun fields.
        for (int i = 0; i < values.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        ArrayList<View> buttons = new ArrayList<>();
        // Matching is a case-insensitive substring search, and get(0) throws if no view's text
        // contains Calculate.
        activity.findViewById(android.R.id.content).findViewsWithText(buttons, "Calculate", View.FIND_VIEWS_WITH_TEXT);
        // Counting before the click makes the check below demand exactly one new toast from this
        // click, whatever earlier calls in the same test showed.
        int shown = ShadowToast.shownToastCount();
        buttons.get(0).performClick();
        assertEquals("toasts shown", shown + 1, ShadowToast.shownToastCount());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void deltaV() {
        assertEquals("2039 m/s", calculate(dvcalc.class, DVCALC, "2", "1", "300"));
    }

    @Test
    public void ellipticalOrbitSpeed() {
        // Masses are typed as mantissa and power of ten; with distances in km, vis-viva gives
        // √(3.986e14 × (2/6.771e6 − 1/8e6)) ≈ 8241.
        assertEquals("Orbital speed at specified radius or point in orbit: 8241 m/s",
                calculate(elliptical.class, ELLIPTICAL, "5.972", "24", "8000", "6771"));
    }

    @Test
    public void escapeVelocity() {
        assertEquals("Speed in m/s: 11185.5924103393", calculate(escapev.class,
                new int[]{R.id.mass1escapetext, R.id.mass2escapetext, R.id.radiusescapetext}, "5.972", "24", "6371000"));
    }

    @Test
    public void gravityForceFallsWithTheSquareOfTheDistance() {
        // Mass typed whole here: 6.674e-11 × 5.972e24 × 70 / 6371000² ≈ 687.
        assertEquals("Force of gravity in newtons: 687", calculate(gravcalc.class,
                new int[]{R.id.radiustextgravcalc, R.id.mass1text, R.id.mass2text}, "6371000", "5.972e24", "70"));
    }

    @Test
    public void circularOrbitSpeed() {
        // Radius 6371 plus height 400 is 6771 km, and √(3.986e14 / 6.771e6) ≈ 7672.
        assertEquals("This satellite's orbital speed: 7672 m/s",
                calculate(keplerlaws.class, KEPLERLAWS, "5.972", "24", "6371", "400"));
    }

    @Test
    public void terminalVelocityDividesByDensityAreaAndDrag() {
        // √(2 × 80 × 9.81 / (1.225 × 0.7 × 1)) ≈ 42.78.
        assertEquals("Terminal Velocity: 42.78361109034261m/s", calculate(terminalvelocity.class,
                new int[]{R.id.mass, R.id.gacceleration, R.id.dcoefficient, R.id.pressure, R.id.parea},
                "80", "9.81", "1", "1.225", "0.7"));
    }

    @Test
    public void thrust() {
        // 10 × 3000 plus (50000 − 40000) × 0.5 is 35000.
        assertEquals("Thrust in newtons: 35000.0", calculate(thrustcalc.class, THRUSTCALC, "10", "3000", "0.5", "50000", "40000"));
    }

    @Test
    public void everyScreenAsksForValidValuesWhenAFieldIsEmpty() {
        Class<?>[] screens = {dvcalc.class, elliptical.class, escapev.class, gravcalc.class, keplerlaws.class,
                terminalvelocity.class, thrustcalc.class};
        for (Class<?> screen : screens) {
            // No ids and no values, so every field stays empty; the pattern accepts either wording
            // of the prompt.
            String toast = calculate(screen.asSubclass(Activity.class), new int[0]);
            assertTrue(screen.getSimpleName() + ": " + toast, toast.matches("Please (enter|input) a valid set of values"));
        }
    }

    @Test
    public void deltaVRefusesAFullMassNotAboveTheDryMass() {
        // A full mass below the dry mass and a negative full mass are both refused.
        assertEquals("That is an impossible rocket!", calculate(dvcalc.class, DVCALC, "1", "2", "300"));
        assertEquals("That is an impossible rocket!", calculate(dvcalc.class, DVCALC, "-2", "1", "300"));
    }

    @Test
    public void ellipticalRefusesADistanceBeyondTheOrbit() {
        // A distance of 20000 exceeds twice the 7000 semi-major axis, so 2/r − 1/a is negative.
        assertEquals("The resulting speed is less than zero, please check your numbers",
                calculate(elliptical.class, ELLIPTICAL, "5.972", "24", "7000", "20000"));
    }

    @Test
    public void circularOrbitRefusesANegativeRadius() {
        assertEquals("The resulting speed is less than zero, please check your numbers",
                calculate(keplerlaws.class, KEPLERLAWS, "5.972", "24", "6371", "-7000"));
    }

    @Test
    public void thrustRefusesBelowZeroAndShowsZero() {
        // 0 plus (0 − 100) × 1 is −100, which is refused, while the all-zero case shows that
        // exactly zero is accepted.
        assertEquals("The answer is less than zero. Please enter valid values",
                calculate(thrustcalc.class, THRUSTCALC, "0", "0", "1", "0", "100"));
        assertEquals("Thrust in newtons: 0.0", calculate(thrustcalc.class, THRUSTCALC, "0", "0", "0", "0", "0"));
    }
}
