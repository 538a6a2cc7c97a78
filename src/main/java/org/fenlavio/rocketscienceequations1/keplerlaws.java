/*
 * Computes circular orbit speed around a body whose mass is entered as a mantissa and a power of
 * ten, with the body radius and the height above it given in km, then shows the rounded speed in a
 * toast. calculatespeed parses all four fields before any arithmetic, so any bad text skips the
 * calculation and reaches the catch.
 */
package org.fenlavio.rocketscienceequations1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.eric.rocketscienceequations1.R;

public class keplerlaws extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keplerlaws);
    }
    public void calculatespeed(View view){
        try {
            EditText celestbodytext = (EditText) findViewById(R.id.planetmasstext);
            Float planetmass = Float.valueOf(celestbodytext.getText().toString());
            EditText etext = (EditText) findViewById(R.id.massmultiplier);
            Float e = Float.valueOf(etext.getText().toString());
            EditText planetradiustext = (EditText) findViewById(R.id.bodyradiustext);
            Float planetradius = Float.valueOf(planetradiustext.getText().toString());
            EditText orbiterheighttext = (EditText) findViewById(R.id.heighttext);
            Float orbiterheight = Float.valueOf(orbiterheighttext.getText().toString());

            Double gconstant = 6.67384*(Math.pow(10, -11));
            Double scientific = Math.pow(10,e);

            Toast.makeText(this, String.valueOf(scientific), Toast.LENGTH_SHORT);
            Double finalmass = planetmass*scientific;
            // Orbit radius in metres from body radius and height given in km
            Float finalheight = planetradius*1000 + orbiterheight*1000;

            // Circular orbit speed: sqrt(GM / r)
            Double finalspeed = Math.sqrt((finalmass*gconstant)/(finalheight));
            // Example: mantissa 5.972, power 24, radius 6371 and height 400 give r = 6,771,000 m
            // and GM of about 3.9856e14, for a speed near 7672.2 that is shown as 7672.
            Long finalanswer = Math.round(finalspeed);
            String finalspeedtext = String.valueOf(finalanswer);

            // A negative orbit radius gives NaN, which is refused here.
            if(!(finalspeed>=0)){
                Toast underzero = Toast.makeText(this, "The resulting speed is less than zero, please check your numbers", Toast.LENGTH_SHORT);
                underzero.show();
            }else{Toast showans = Toast.makeText(this, "This satellite's orbital speed: "+finalspeedtext+" m/s", Toast.LENGTH_LONG);
            showans.show();}
        }catch(Exception e){
            Toast error = Toast.makeText(this, "Please input a valid set of values", Toast.LENGTH_SHORT);error.show();
        }
    }
}
