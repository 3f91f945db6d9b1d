/*
 * Privacy agreement screen. Agree stores SP_PRIVACY as true and SP_VERSION_CODE as the current
 * version code, then opens SplashActivity and finishes. Disagree only finishes and stores nothing,
 * so PrivateActivity routes here again on the next launch.
 */
package com.zenbevio.www.protocol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenbevio.www.PrivateActivity;
import com.zenbevio.www.R;
import com.zenbevio.www.SplashActivity;
import com.zenbevio.www.a.SpUtil;

public class ProtocolActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        findViewById(R.id.agree_bn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtil.put(ProtocolActivity.this, PrivateActivity.SP_PRIVACY, true);
                // Saved as a long (AppTest reads it back as 1L), so the agreement is tied to this
                // app version.
                SpUtil.put(ProtocolActivity.this, PrivateActivity.SP_VERSION_CODE, PrivateActivity.currentVersionCode);
                startActivity(new Intent(ProtocolActivity.this, SplashActivity.class));
                finish();
            }
        });
        findViewById(R.id.disagree_bn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
