package org.fenlavio.rocketscienceequations1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.eric.rocketscienceequations1.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class dvcalc extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dvcalc);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    /**
     * Any empty or non-numeric field makes Float.valueOf throw, and the catch shows the "valid set
     * of values" toast. Example: full mass 2, dry mass 1 and Isp 300 give ln 2 × 300 × 9.80666 ≈
     * 2039 m/s.
     */
    public void calculate(View view){
    try{
        EditText fulltext =(EditText) findViewById(R.id.fullmasstext);
        EditText drytext =(EditText) findViewById(R.id.drymasstext);
        EditText isptext =(EditText) findViewById(R.id.isptext);

        String fullmass = fulltext.getText().toString();
        String drymass = drytext.getText().toString();
        String isp = isptext.getText().toString();

        // Rocket equation: delta-v = ln(full mass / dry mass) * Isp * g0
        Double ans = Math.log(Float.valueOf(fullmass)/Float.valueOf(drymass))*
                Float.valueOf(isp)*9.80666;
        // If the full mass is not above the dry mass, the ratio is 1 or less, so the log is zero
        // or negative; a negative ratio gives NaN, and a dry mass of zero gives Infinity.
        if(!(ans>0)||ans.isInfinite()){
            Toast wrong = Toast.makeText(this, "That is an impossible rocket!", Toast.LENGTH_SHORT);
            wrong.show();
        }
        if(ans>0&&!ans.isInfinite()){
            String finalanswer = String.valueOf(Math.round(ans));
            Toast answer = Toast.makeText(this, finalanswer+" m/s", Toast.LENGTH_LONG);
            answer.show();
        }

    }catch(Exception e){
        Toast error = Toast.makeText(this, "Please enter a valid set of values", Toast.LENGTH_SHORT);
        error.show();
    }
    }
}
