/*
 * Computes terminal velocity, sqrt(2mg / (ρ A Cd)), from five fields for mass, gravitational
 * acceleration, drag coefficient, air density and area, then shows the unrounded result in a
 * toast. onCreate sets the layout and requests a banner ad. terminalvelocityz then reads the
 * fields again on each call.
 */
package org.fenlavio.rocketscienceequations1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.eric.rocketscienceequations1.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class terminalvelocity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminalvelocity);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void terminalvelocityz(View view){
        try {
            EditText masstext = (EditText)findViewById(R.id.mass);
            EditText gaccelerationtext = (EditText)findViewById(R.id.gacceleration);
            EditText dcoefficienttext = (EditText)findViewById(R.id.dcoefficient);
            EditText airdensitytext = (EditText)findViewById(R.id.pressure);
            EditText surfaceareatext = (EditText)findViewById(R.id.parea);

            String smass = masstext.getText().toString();
            String sgacceleration = gaccelerationtext.getText().toString();
            String sdcoefficient = dcoefficienttext.getText().toString();
            String sairdensity = airdensitytext.getText().toString();
            String ssurfacearea = surfaceareatext.getText().toString();

            // Float.valueOf throws NumberFormatException on empty or non-numeric text. All five
            // parses run before any arithmetic, so one bad field skips the rest and the catch
            // shows the error toast.
            Float mass = Float.valueOf(smass);
            Float gacceleration = Float.valueOf(sgacceleration);
            Float dcoefficient = Float.valueOf(sdcoefficient);
            Float airdensity = Float.valueOf(sairdensity);
            Float surfacearea = Float.valueOf(ssurfacearea);

            // The value under the root is computed in float and only widened to double by sqrt. A
            // zero density gives Infinity and a negative product gives NaN, and both are shown as
            // text because no exception is thrown.
            Double answer = Math.sqrt((2*mass*gacceleration)/(airdensity*surfacearea*dcoefficient));
            // Example: mass 80, acceleration 9.81, coefficient 1, density 1.225 and area 0.7 give
            // 1569.6 / 0.8575, about 1830.4. The speed is near 42.78 and is shown with every digit
            // of the double.
            String answertext =String.valueOf(answer);

            Toast terminalvelocitytoast = Toast.makeText(this, "Terminal Velocity: "+answertext+"m/s", Toast.LENGTH_LONG);
            terminalvelocitytoast.show();
        }catch(Exception e){ Toast error = Toast.makeText(this, "Please enter a valid set of values", Toast.LENGTH_SHORT);error.show(); }
    }
}
