/*
 * Lets the user turn on location sharing, choose a time interval or a distance step, enter a phone
 * number, and then start LocationService; it also shows a received position on a map. The switch
 * must be on before the number checkbox can start the service, and the time and distance
 * checkboxes exclude each other, with each choice stored through SaveValue as a list index. While
 * the screen is started, three local broadcast receivers let the service turn the controls off,
 * change the status text and move the map marker. Most strings come from a Resources object built
 * in onCreate for the saved language. An interstitial ad is loaded only when no purchase is
 * recorded, and closing that ad finishes the activity.
 */
package com.dordedor.phone.location;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import cn.refactor.lib.colordialog.PromptDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dordedor.phone.location.Classes.SaveValue;
import com.dordedor.phone.location.Classes.Utils;

import java.util.Locale;

public class Main extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, OnMapReadyCallback {

    /**
     * Handles the SWITCH_OFF broadcast by resetting every sharing control and the stored number.
     * Unchecking the switch also runs this activity's onCheckedChanged, which stops
     * LocationService and saves the inactive state, so one broadcast is enough to stop sharing.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            activateSwitch.setChecked(false);
            checkBox.setChecked(false);
            saveValue.setNumber("");
            number.setText("");
            number.setHint(resources.getString(R.string.phone_text_hint));
        }
    };
    /**
     * Handles UPDATE_MAP. The intent must carry LATITUDE and LONGITUDE doubles in its extras.
     * Updates that arrive before onMapReady has stored the map are dropped. Clearing first keeps a
     * single marker on the map, and the camera centres on that marker at zoom level 15.
     */
    BroadcastReceiver updateMap = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mGoogleMap != null) {
                mGoogleMap.clear();
                LatLng newLatLong = new LatLng(intent.getExtras().getDouble("LATITUDE"), intent.getExtras().getDouble("LONGITUDE"));
                mGoogleMap.addMarker(new MarkerOptions().position(newLatLong).title(resources.getString(R.string.findfriend)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(newLatLong, 15);
                mGoogleMap.moveCamera(cameraUpdate);
                mGoogleMap.animateCamera(cameraUpdate);
            }
        }
    };
    /**
     * Handles CHANGE_TEXT by copying the "changeLocationStatus" string extra into the status
     * label.
     */
    BroadcastReceiver changeText = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            locationStatus.setText(intent.getExtras().getString("changeLocationStatus"));
        }
    };
    /**
     * Request code passed to requestPermissions in onCreate and matched in
     * onRequestPermissionsResult.
     */
    private static final int PERMISION_CODE = 10;

    private SaveValue saveValue;
    private TextView locationStatus;
    private EditText number;
    /**
     * Stays null until onMapReady runs, which is why updateMap checks it before drawing.
     */
    GoogleMap mGoogleMap;
    private CheckBox checkBox;
    private CheckBox time;
    private CheckBox distance;
    private Switch activateSwitch;

    /**
     * Built in onCreate with the saved language, so strings read through it follow the in-app
     * language choice. Strings read through getString or getResources follow the activity's own
     * configuration instead.
     */
    Resources resources;

    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private AdView mAdView;
    AppPurchesPref appPurchesPref;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request made in onCreate is handled. An empty result array means the request
        // was interrupted, and a short toast is shown; the individual grant values are not checked
        // here.
        if (requestCode == PERMISION_CODE) {
            if (grantResults.length <= 0) {
                Toast.makeText(this, "Deny Cause Some function cannot work!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Sets the locale from the language stored in SaveValue and builds a separate Resources
        // from the app assets and the current display metrics. All later lookups through the
        // resources field use this locale.
        Configuration conf = getResources().getConfiguration();
        conf.locale = new Locale(new SaveValue(getApplicationContext()).getLanguage());
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        resources = new Resources(getAssets(), metrics, conf);
        saveValue = new SaveValue(getApplicationContext());


        // Since && binds tighter than ||, the request is made when both location permissions are
        // missing or when SEND_SMS is missing. For example, with fine location granted, coarse
        // denied and SMS granted, no request is made.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    PERMISION_CODE);

        }
        //Load interstitial ad when no purchase was made
       appPurchesPref= new AppPurchesPref(getApplicationContext());
        // Both purchase values must be empty strings and the network must be up before the ad is
        // created. Otherwise mInterstitialAd stays null, and onBackPressed takes its plain path.
        if (Utils.isNetworkAvailable(getApplicationContext()) && appPurchesPref.getItemDetail().equals("") && appPurchesPref.getProductId().equals("")) {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // onBackPressed shows the ad instead of calling super, so closing the ad is
                    // where the activity actually ends.
                    finish();
                }
            });

        }
        //get all views and set on click listener
        getViews();

        //set map fragment
        FragmentManager fm = getSupportFragmentManager();
        // Reuses the map fragment if one is already attached, for example after recreation. Only
        // when none is found is a new one placed into the R.id.map container.
        SupportMapFragment mFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mFragment == null) {
            mFragment = SupportMapFragment.newInstance();
            fm.beginTransaction().replace(R.id.map, mFragment).commit();
        }
        // The map arrives later through onMapReady. Until then, position broadcasts are ignored.
        mFragment.getMapAsync(this);
        //show instruction dialog
        if (saveValue.getInstrucaionDialog()) {
            // Shows the instruction dialog 1500 ms after creation when the stored flag is on. The
            // options menu toggles that flag for later launches.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Main.this);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.dialog, null);
                    dialogBuilder.setView(dialogView);

                    final AlertDialog alertDialog = dialogBuilder.create();

                    View close = dialogView.findViewById(R.id.button);
                    close.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    // The activity may start finishing during the delay, for example after a back
                    // press. The dialog is only shown for a live activity, because showing a
                    // window for a finishing activity can fail.
                    if (!Main.this.isFinishing()) {
                        alertDialog.show();
                    }

                }
            }, 1500);
        }
    }

    /**
     * Must run after setContentView because it looks up views in the inflated layout. It also
     * attaches the listeners that tie the checkboxes, the switch and SaveValue together.
     */
    private void getViews() {
        time = (CheckBox) findViewById(R.id.time);
        distance = (CheckBox) findViewById(R.id.distance);
        locationStatus = (TextView) findViewById(R.id.locationStatus);
        number = (EditText) findViewById(R.id.number);
        activateSwitch = (Switch) findViewById(R.id.switch1);
        checkBox = (CheckBox) findViewById(R.id.checkBox);
        // Starts sharing when checked. Each setChecked(false) below runs this listener again with
        // b false: with the switch off that does nothing more, and with the switch on it goes to
        // the else branch, which clears the typed and stored number.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // While the switch is off the box cannot stay checked. The toast appears only for
                // the user's own attempt, because the listener runs again with b false.
                if (!activateSwitch.isChecked()) {
                    if (b) {
                        Toast.makeText(Main.this, resources.getString(R.string.activetext), Toast.LENGTH_SHORT).show();
                    }
                    checkBox.setChecked(false);
                } else {
                    if (b) {
                        if (number.getText().toString().length() == 0) {
                            Toast.makeText(getApplicationContext(), resources.getString(R.string.phonetext), Toast.LENGTH_SHORT).show();
                            checkBox.setChecked(false);
                        } else if (number.getText().toString().length() == 11) {
                            saveValue.setNumber(number.getText().toString());
                            startService(new Intent(Main.this, LocationService.class));
                        } else {
                            Toast.makeText(getApplicationContext(), resources.getString(R.string.cottectphone), Toast.LENGTH_SHORT).show();
                            checkBox.setChecked(false);

                        }
                    } else {
                        saveValue.setNumber("");
                        number.setText("");
                        number.setHint(getResources().getString(R.string.phone_text_hint));
                    }
                }
            }
        });
        // The switch is handled by the activity's own onCheckedChanged.
        activateSwitch.setOnCheckedChangeListener(this);
        // Checking time opens the interval picker and unchecks distance. Both choices are then
        // stored as -1, the value the pickers pass to setSingleChoiceItems, where it means no item
        // is preselected next time.
        time.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    showTimeDialog();
                    distance.setChecked(false);
                    saveValue.setDistanceForLocationShare(-1);
                } else {
                    saveValue.setTimeIntervalForLocationShare(-1);
                }
            }
        });

        // Mirror of the time listener: the two modes exclude each other, and unchecking a mode
        // stores -1 for it.
        distance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    showDistanceDialog();
                    time.setChecked(false);
                    saveValue.setTimeIntervalForLocationShare(-1);
                } else {
                    saveValue.setDistanceForLocationShare(-1);
                }
            }
        });
    }

    /**
     * Offers eleven distance choices, indices 0 to 9 for 100 m to 1 km and index 10 for Custom.
     * The stored value is the list index, not metres, and a custom value is saved separately with
     * saveCustomDistance.
     */
    private void showDistanceDialog() {
        final AlertDialog.Builder builderSingle = new AlertDialog.Builder(Main.this);
        builderSingle.setTitle(resources.getString(R.string.selecttime));

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Main.this, android.R.layout.select_dialog_singlechoice);
        arrayAdapter.add("100 m");
        arrayAdapter.add("200 m");
        arrayAdapter.add("300 m");
        arrayAdapter.add("400 m");
        arrayAdapter.add("500 m");
        arrayAdapter.add("600 m");
        arrayAdapter.add("700 m");
        arrayAdapter.add("800 m");
        arrayAdapter.add("900 m");
        arrayAdapter.add("1 km");
        arrayAdapter.add("Custom");


        // Cancelling unchecks distance, and its listener then stores -1 for the distance choice.
        builderSingle.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                distance.setChecked(false);

            }
        });

        // The previously stored index becomes the preselected item, so the value stored must be -1
        // or within 0 to 10.
        builderSingle.setSingleChoiceItems(arrayAdapter, saveValue.getDistanceForLocationShare(), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // 10 is the position of "Custom" in the adapter above.
                if (which == 10) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Main.this);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.customdialogue_for_time, null);
                    dialogBuilder.setView(dialogView);
                    final AlertDialog alertDialog = dialogBuilder.create();
                    final EditText editText = (EditText) dialogView.findViewById(R.id.customTime);
                    editText.setHint(resources.getString(R.string.custom_distance_hint));
                    View close = dialogView.findViewById(R.id.ok);
                    close.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            String s = editText.getText().toString();
                            // Only an exactly empty string or exactly "0" is rejected here. Text
                            // that Integer.parseInt cannot read, including numbers beyond the int
                            // range, is caught below with the same toast.
                            if (s.equals("") || s.equals("0")) {
                                Toast.makeText(Main.this, resources.getString(R.string.custom_distance_error), Toast.LENGTH_SHORT).show();
                            } else {
                                int distance;
                                try {
                                    distance = Integer.parseInt(s);
                                } catch (Exception e) {
                                    Toast.makeText(Main.this, resources.getString(R.string.custom_distance_error), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Stores index 10 together with the parsed value. The
                                // confirmation's OK then closes both it and the list dialog, while
                                // the input dialog is dismissed at once.
                                saveValue.setDistanceForLocationShare(which);
                                saveValue.saveCustomDistance(distance);
                                showSelectItem(s, dialog);
                                alertDialog.dismiss();

                            }
                        }
                    });

                    alertDialog.show();

                } else {
                    // A preset distance is stored straight away. OK on the inner dialog dismisses
                    // both that dialog and the list dialog captured as dialog.
                    saveValue.setDistanceForLocationShare(which);

                    String strName = arrayAdapter.getItem(which);
                    AlertDialog.Builder builderInner = new AlertDialog.Builder(
                            Main.this);
                    builderInner.setMessage(resources.getString(R.string.sharelocationafter) + strName + ".");
                    builderInner.setPositiveButton(resources.getString(R.string.ok),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog1, int which) {
                                    dialog.dismiss();
                                    dialog1.dismiss();

                                }
                            });
                    builderInner.show();
                }
            }
        });
        builderSingle.show();
    }

    /**
     * Same flow as showDistanceDialog with six choices. Indices 0 to 4 are preset intervals and
     * index 5 is Custom, whose number is saved with saveCustomTime.
     */
    private void showTimeDialog() {
        final AlertDialog.Builder builderSingle = new AlertDialog.Builder(Main.this);
        builderSingle.setTitle(resources.getString(R.string.selecttime));

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Main.this, android.R.layout.select_dialog_singlechoice);
        arrayAdapter.add("30 secs");
        arrayAdapter.add("1 mins");
        arrayAdapter.add("2 mins");
        arrayAdapter.add("3 mins");
        arrayAdapter.add("5 mins");
        arrayAdapter.add("Custom");

        builderSingle.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                time.setChecked(false);
            }
        });

        // Preselects the stored interval index, or nothing when it is -1.
        builderSingle.setSingleChoiceItems(arrayAdapter, saveValue.getTimeIntervalForLocationShare(), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, final int index) {
                if (index == 5) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Main.this);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.customdialogue_for_time, null);
                    dialogBuilder.setView(dialogView);
                    final AlertDialog alertDialog = dialogBuilder.create();
                    final EditText editText = (EditText) dialogView.findViewById(R.id.customTime);
                    editText.setHint(resources.getString(R.string.custom_time_hint));
                    View close = dialogView.findViewById(R.id.ok);
                    close.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            String s = editText.getText().toString();
                            // Same validation as the custom distance: exact "" and "0" are
                            // rejected here, and text that Integer.parseInt cannot read is caught
                            // below.
                            if (s.equals("") || s.equals("0")) {
                                Toast.makeText(Main.this, resources.getString(R.string.custom_time_error), Toast.LENGTH_SHORT).show();
                            } else {
                                int time;
                                try {
                                    time = Integer.parseInt(s);
                                } catch (Exception e) {
                                    Toast.makeText(Main.this, resources.getString(R.string.custom_time_error), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Saves the custom number and the Custom index before the
                                // confirmation is shown, so a later cancel of the confirmation
                                // does not undo the choice.
                                saveValue.saveCustomTime(time);
                                saveValue.setTimeIntervalForLocationShare(index);
                                showSelectItem(s, dialog);
                                alertDialog.dismiss();

                            }
                        }
                    });

                    alertDialog.show();

                } else {
                    // For a preset, the confirmation quotes the adapter label, for example "2
                    // mins" for index 2, and the index is stored.
                    String strName = arrayAdapter.getItem(index);
                    showSelectItem(strName, dialog);
                    saveValue.setTimeIntervalForLocationShare(index);
                }
            }
        });
        builderSingle.show();
    }

    /**
     * Shows the "share location after" confirmation for a chosen label. Its OK button dismisses
     * both the confirmation and the picker passed in, so one tap returns to the main screen.
     */
    private void showSelectItem(String strName, final DialogInterface dialog) {
        AlertDialog.Builder builderInner = new AlertDialog.Builder(
                Main.this);
        builderInner.setMessage(getString(R.string.sharelocationafter) + " " + strName + ".");
        builderInner.setPositiveButton(resources.getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog1, int which) {
                        dialog1.dismiss();
                        dialog.dismiss();
                    }
                });
        builderInner.show();
    }

    /**
     * Saves the switch state first. Turning the switch on only shows the warning dialog, and the
     * service is started later by the number checkbox. Turning it off stops the service and clears
     * the checkbox, the number and the status text.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveValue.setActive(b);
        if (b) {
            showTextingWarning();
        } else {
            stopService(new Intent(this, LocationService.class));
            // With the switch already off, the checkbox listener leaves the box unchecked without
            // a toast.
            checkBox.setChecked(false);
            number.setText("");
            saveValue.setNumber("");
            number.setHint(getResources().getString(R.string.phone_text_hint));
            locationStatus.setText(getResources().getText(R.string.not_share_location));
        }
    }

    /**
     * Receivers are registered only between onStart and onStop, so broadcasts sent while the
     * activity is stopped are not delivered to it. Each action string must match the one the
     * sender uses.
     */
    @Override
    protected void onStart() {
        try {
            //register intents for broadcast, from this app's LocationService alone
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("com.my.custom.intent.action.SWITCH_OFF"));
            LocalBroadcastManager.getInstance(this).registerReceiver(changeText, new IntentFilter("com.my.custom.intent.action.CHANGE_TEXT"));
            LocalBroadcastManager.getInstance(this).registerReceiver(updateMap, new IntentFilter("com.my.custom.intent.action.UPDATE_MAP"));
        } catch (Exception ignored) {
        }
        super.onStart();
    }

    @Override
    protected void onResume() {

        super.onResume();
        if(mAdView!= null) {
            mAdView.resume();
        }
    }

    /**
     * Unregisters the three receivers registered in onStart. Any exception is swallowed so that
     * stopping never fails because of a receiver.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //unregister intents for broadcast
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(changeText);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateMap);
        } catch (Exception ignored) {
        }
    }


    private boolean stop = false;

    /**
     * Warns the user after the switch is turned on. Confirming checks the location providers: if
     * none is enabled, the number checkbox is cleared and the settings prompt follows. Cancelling
     * turns the switch off, which runs onCheckedChanged, and stores the inactive state.
     */
    public void showTextingWarning() {
        PromptDialog dialog = new PromptDialog(this);
        dialog.setDialogType(4)
                .setAnimationEnable(true)
                .setTitleText(getString(R.string.text_warning_dialog_title))
                .setContentText(getResources().getString(R.string.text_warning_dialog_content))
                .setPositiveListener(getString(R.string.text_warning_dialog_button_text), new PromptDialog.OnPositiveListener() {
                    @Override
                    public void onClick(PromptDialog dialog) {
                        if (!checkLocationEnable()) {
                            checkBox.setChecked(false);
                            showLocationDialog();
                        }
                        dialog.dismiss();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                activateSwitch.setChecked(false);
                saveValue.setActive(false);
            }
        });
        dialog.show();
    }

    /**
     * Offers to open the system location settings. Cancelling turns the switch off, which stops
     * the service through onCheckedChanged.
     */
    public void showLocationDialog() {
        PromptDialog dialog = new PromptDialog(this);
        dialog.setDialogType(4)
                .setAnimationEnable(true)
                .setTitleText(resources.getString(R.string.location_dialog_title))
                .setContentText(resources.getString(R.string.location_dialog_text))
                .setPositiveListener(resources.getString(R.string.location_dialog_button_text), new PromptDialog.OnPositiveListener() {
                    @Override
                    public void onClick(PromptDialog dialog) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        dialog.dismiss();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                activateSwitch.setChecked(false);
            }
        });
        dialog.show();
    }

    /**
     * Returns true when a LocationManager is available and either the GPS or the network provider
     * is enabled. A null manager counts as disabled.
     */
    public boolean checkLocationEnable() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)));
    }

    /**
     * With a loaded interstitial, the service is stopped if sharing was on and the ad is shown,
     * and onAdClosed later finishes the activity. Without one, the service is stopped and normal
     * back handling closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            if (activateSwitch.isChecked()) {
                stopService(new Intent(this, LocationService.class));
                Toast.makeText(this, resources.getString(R.string.stoplocationsharing), Toast.LENGTH_SHORT).show();
            }
            mInterstitialAd.show();
        } else {
            stop = true;
            if (activateSwitch.isChecked()) {
                stopService(new Intent(this, LocationService.class));
                Toast.makeText(this, resources.getString(R.string.stoplocationsharing), Toast.LENGTH_SHORT).show();
            }
            super.onBackPressed();
        }

    }

    /**
     * Stores the map for updateMap. Until this runs, position broadcasts have no effect.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

    }


    /**
     * The single menu item's title reflects the stored instruction flag, using the text for the
     * saved language.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String s;
        if (saveValue.getInstrucaionDialog()) {
            s = resources.getString(R.string.instractionon);
        } else {
            s = resources.getString(R.string.instractionoff);
        }
        menu.add(0, MENU_ITEM_INSTRUCTIONS, 0, s);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_ITEM_INSTRUCTIONS:

                // Toggles by comparing the current title with the localized "on" text and saves
                // the new flag. onCreate reads that flag to decide whether to show the dialog.
                if (item.getTitle().equals(resources.getString(R.string.instractionon))) {
                    item.setTitle(resources.getString(R.string.instractionoff));
                    saveValue.setInstrucationDialog(false);

                } else {
                    item.setTitle(resources.getString(R.string.instractionon));
                    saveValue.setInstrucationDialog(true);

                }

                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Used both as the menu item id and as a switch case label, so it must stay a compile-time
     * constant.
     */
    private static final int MENU_ITEM_INSTRUCTIONS = 0;

    /**
     * Pauses the banner view when one exists, before the superclass pause.
     */
    @Override
    public void onPause() {
        if(mAdView!= null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Destroys the banner view when one exists, before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if(mAdView!= null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
