/*
 * Shows whether the VPN counts as connected, going by the connected flag stored in AppPreferences,
 * and lets one button toggle it. A tap picks connect or disconnect from that stored flag, not from
 * a live query. Each callback writes the flag back and calls showState, which keeps both labels in
 * step with it. A successful connect also replaces this screen with Privacy_Policy_Screen.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.VPN;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.guide.main.core.ui.BaseActivity;
import app.data.AppPreferences;

import c.b.k.y7;
import c.b.o.p.c_2;
import c.b.o.s.r;

import com.altatec.diamondfree.guideunlimiteddiamond.R;

/**
 * The VPN screen: connects through the VPN SDK to the stored server country and goes on to
 * Privacy_Policy_Screen; when the VPN is already connected, its button disconnects.
 */
public class N_Screen extends BaseActivity {
    public TextView statusText;
    public TextView serverText;
    public Button vpnButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpn);
        statusText = findViewById(R.id.vpn_status);
        serverText = findViewById(R.id.vpn_server);
        vpnButton = findViewById(R.id.vpn_button);

        // The server name is read once here and is not refreshed while the screen stays open.
        serverText.setText(AppPreferences.getServerName());
        // Sets the labels from the stored flag before any tap, so the first tap's branch matches
        // what the button says.
        showState();

        vpnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPreferences.getIsVpnConnect()) {
                    disconnect();
                } else {
                    connect();
                }
            }
        });
    }

    private void showState() {
        if (AppPreferences.getIsVpnConnect()) {
            statusText.setText("Connected");
            vpnButton.setText("Disconnect");
        } else {
            statusText.setText("Not connected");
            vpnButton.setText("Connect");
        }
    }

    private void connect() {
        statusText.setText("Connecting...");
        y7.g().e().startVpn(AppPreferences.getServerShort(), new c_2() {
            @Override
            public void complete() {
                // The flag is written before showState so the labels read "Connected" and
                // "Disconnect".
                AppPreferences.setIsVpnConnect(true);
                showState();
                startActivity(new Intent(N_Screen.this, Privacy_Policy_Screen.class));
                // Finishing after the start means going back from the policy screen does not land
                // here again.
                finish();
            }

            @Override
            public void a(r error) {
                // The flag is untouched on failure, so this puts back the labels that
                // "Connecting..." replaced, and the toast gives the reason.
                showState();
                Toast.makeText(N_Screen.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Stops the VPN the same way SpalshActivity.showMainUiAd does.
    private void disconnect() {
        y7.g().e().f("m_ui", new c_2() {
            @Override
            public void complete() {
                // Only success clears the flag; on error it stays set and the button still reads
                // "Disconnect".
                AppPreferences.setIsVpnConnect(false);
                showState();
            }

            @Override
            public void a(r error) {
                Toast.makeText(N_Screen.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
