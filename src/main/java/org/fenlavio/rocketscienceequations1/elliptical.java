/*
 * Reads a body mass as a mantissa and a power of ten, a semi-major axis and a radius, computes a
 * speed with the vis-viva form sqrt(GM(2/r - 1/a)), and shows it rounded in a toast. onCreate must
 * run first, because it sets the layout holding these fields and the ad banner.
 * calculateellipticalspeed then looks up every field again on each call. Any text that fails to
 * parse ends in the error toast from the catch.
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

public class elliptical extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elliptical);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    public void calculateellipticalspeed(View view){
        try {
            EditText bodymasstext = (EditText) findViewById(R.id.ellipticalmasstext);
            Float bodymass = Float.valueOf(bodymasstext.getText().toString());
            EditText bodymasspowertext = (EditText) findViewById(R.id.ellipticalmasspowertext);
            Float e = Float.valueOf(bodymasspowertext.getText().toString());
            EditText semimajoraxistext = (EditText) findViewById(R.id.semimajoraxistext);
            Float semimajoraxis = Float.valueOf(semimajoraxistext.getText().toString());
            EditText radiustext = (EditText) findViewById(R.id.distancetext);
            Float radius = Float.valueOf(radiustext.getText().toString());

            Double gconstant = 6.67384*(Math.pow(10, -11));
            // Body mass is entered as a mantissa and a power of ten
            Double scientific = Math.pow(10, e);
            Double finalmass = bodymass*scientific;
            Double finalheight = Double.valueOf(radius);
            // Each term inside the bracket is multiplied by 1000 and the root is divided by 1000.
            // Because semimajoraxis is a Float, 1/semimajoraxis is float division.
            Double answer = Math.sqrt((gconstant*finalmass)*((2/finalheight)*1000 -(1/semimajoraxis)*1000))/1000;

            // Math.round turns NaN into 0, so a negative value under the root lands in the else
            // branch together with zero results.
            Long finalanswer = Math.round(answer);
            String finalanswertext = String.valueOf(finalanswer);

            if(finalanswer>0) {
                Toast showanswer = Toast.makeText(getApplicationContext(), "Orbital speed at specified radius or point in orbit: " + finalanswertext + " m/s", Toast.LENGTH_LONG);
                showanswer.show();
            }
            else{
                Toast impossible = Toast.makeText(getApplicationContext(),"The resulting speed is less than zero, please check your numbers", Toast.LENGTH_SHORT);
                impossible.show();
            }
        }catch(Exception e){
            Toast error = Toast.makeText(this, "Please enter a valid set of values", Toast.LENGTH_SHORT);error.show();
        }
    }
}
