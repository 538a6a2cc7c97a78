/*
 * Computes rocket thrust from mass flow rate, exhaust velocity, exit area and two pressures, and
 * shows it in newtons in a toast unless it is negative. onCreate sets the layout and loads a
 * banner ad. calculatethrust parses all five fields before computing, so any bad text goes
 * straight to the catch and its error toast.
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

public class thrustcalc extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thrustcalc);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    public void calculatethrust(View view){
        try {
            EditText mflowratetext = (EditText)findViewById(R.id.mflowratetext);
            // Double.valueOf also accepts strings such as NaN and Infinity, so these reach the
            // formula instead of the catch.
            Double mflowrate = Double.valueOf(mflowratetext.getText().toString());
            EditText velocitytext = (EditText)findViewById(R.id.velocitytext);
            Double velocity = Double.valueOf(velocitytext.getText().toString());
            EditText areatext = (EditText)findViewById(R.id.areatext);
            Double area = Double.valueOf(areatext.getText().toString());
            EditText pressuretext = (EditText)findViewById(R.id.pressuretext);
            Double pressure = Double.valueOf(pressuretext.getText().toString());
            EditText outpressuretext = (EditText)findViewById(R.id.outpressuretext);
            Double outpressure = Double.valueOf(outpressuretext.getText().toString());

            // Thrust = mass flow * exhaust velocity + pressure difference * area
            Double finalanswer = mflowrate*velocity+(pressure-outpressure)*area;
            // Example: flow 10, velocity 3000, pressures 50000 and 40000 and area 0.5 give 30000 +
            // 5000 = 35000 N, shown as 35000.0. A result of exactly zero is shown as 0.0.
            if(finalanswer<0){
                Toast answertoast = Toast.makeText(getApplicationContext(), "The answer is less than zero. Please enter valid values", Toast.LENGTH_SHORT);
                answertoast.show();
            }if(finalanswer>=0){
                // The thrust is shown unrounded, in the form Double.toString gives it.
                Toast answertoast = Toast.makeText(getApplicationContext(), "Thrust in newtons: "+finalanswer, Toast.LENGTH_LONG);
                answertoast.show(); }
        }catch(Exception e){
            Toast error = Toast.makeText(getApplicationContext(), "Please enter a valid set of values", Toast.LENGTH_SHORT); error.show(); }
    }
}
