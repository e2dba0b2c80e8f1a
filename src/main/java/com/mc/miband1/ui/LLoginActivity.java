/*
 * Account login screen that lets the user pick an account type, edit a username and password, and
 * log in or log out. The user's choices live in the UserPreferences singleton: the username and
 * password are written into its fields by reflection, using names built at runtime by the static
 * key getters, and then saved. The chosen type is kept in accountType, which is shared by the
 * picker, the help button, the login button and the row visibility. A successful login or a
 * confirmed logout opens LSActivity and closes this screen.
 */
package com.mc.miband1.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;

import unnamed.AccountOption;

import unnamed.ScreenTracker;
import unnamed.UiFormatter;

import unnamed.FeatureFlags;

import unnamed.AppUtils2;

import unnamed.ScreenHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.Links;

import unnamed.OptionSelectedListener;
import unnamed.ResultCallback;
import unnamed.SelectableOption;
import unnamed.SelectedTypeProvider;
import unnamed.TextChangedListener;
import unnamed.TextValueSource;
import unnamed.UiHelper;
import unnamed.ViewHelper;

import unnamed.LoginManager;

public class LLoginActivity extends AppCompatActivity {
    /**
     * Time in milliseconds of the last login click that got through the two-second guard; it
     * starts at 0, so the first click always passes.
     */
    public long lastClickTime;
    /**
     * Currently selected account type. Only 0 and 1 are checked: type 0 can log in, type 1 hides
     * the credential rows and gets a not-supported notice.
     */
    public int accountType = 0;

    // Reads a String field by name via reflection; falls back to the default when missing or not a String.
    public final String readStringField(Object self, String fieldName, String defaultValue) {
        try {
            // getDeclaredField searches only the runtime class, so a field declared in a
            // superclass is not found and the default is returned.
            Field f = self.getClass().getDeclaredField(fieldName);
            f.setAccessible(true);
            Object value = f.get(self);
            // A null field value also fails this check and falls through to the default.
            if (value instanceof String) {
                return (String) value;
            }
        } catch (Exception e) {
        }
        return defaultValue;
    }

    /**
     * Replaces the password display with one asterisk per stored character, so "abc" shows as
     * "***" and an empty password shows nothing.
     */
    public final void updatePasswordMask() {
        UserPreferences p = UserPreferences.getInstance(getApplicationContext());
        String password = p.getLAccountPassword();
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < password.length(); i++) {
            masked.append("*");
        }
        TextView pw = findViewById(R.id.textViewAccountPasswordValue);
        String value = masked.toString();
        // The text is set through the view's message queue, so callers need not be on the UI
        // thread when they ask for a refresh.
        pw.post(new Runnable() {
            @Override
            public void run() {
                pw.setText(value);
            }
        });
    }

    // Writes a field by name via reflection; failures are ignored.
    public final void setFieldValue(Object self, String fieldName, Object value) {
        try {
            // As in readStringField, only fields declared on the runtime class are found. A
            // missing field or a value of the wrong type throws inside the try, and the write is
            // silently skipped.
            Field f = self.getClass().getDeclaredField(fieldName);
            f.setAccessible(true);
            f.set(self, value);
        } catch (Exception e) {
        }
    }

    /**
     * Type 1 hides both credential rows. Every other value, including 0, shows them.
     */
    public final void updateAccountFieldVisibility() {
        if (accountType == 1) {
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeAccountUsername));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeAccountPassword));
        } else {
            UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.relativeAccountUsername));
            UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.relativeAccountPassword));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation and locale are applied before setContentView so the layout inflates with
        // them. Every findViewById below depends on the content view already being set.
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_l_login);
        ScreenTracker.trackScreen(this, LLoginActivity.class.getSimpleName());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar that was installed on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.login));
        int tabColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), tabColor);
        toolbar.setBackgroundColor(tabColor);

        final UserPreferences p = UserPreferences.getInstance(getApplicationContext());

        // The picker's choices depend on FeatureFlags: option 0 is added when isVariantEnabled()
        // is true, and option 1 is added when it is false.
        List<SelectableOption> accountTypes = new ArrayList<SelectableOption>();
        if (FeatureFlags.isVariantEnabled()) {
            accountTypes.add(new AccountOption(0, AppUtils2.resolveText(""), ""));
        }
        if (!FeatureFlags.isVariantEnabled()) {
            // The label for option 1 is a String decoded with the platform charset from a six-byte
            // array. Each byte is the low eight bits of an int constant shifted right without
            // sign.
            accountTypes.add(new AccountOption(1, new Object() {
                public int seed;

                public String toString() {
                    byte[] buf = new byte[6];
                    buf[3] = (byte)(-1468079227 >>> 3);
                    buf[4] = (byte)(-1827946466 >>> 19);
                    buf[2] = (byte)(2045438724 >>> 24);
                    buf[1] = (byte)(1527540951 >>> 19);
                    seed = 1251395026;
                    buf[5] = (byte)(1251395026 >>> 12);
                    buf[0] = (byte)(-904425114 >>> 21);
                    return new String(buf);
                }
            }.toString(), ""));
        }

        // The stored type is loaded before the picker is bound, so the picker starts on the saved
        // choice rather than the field's initial 0.
        accountType = p.getLAccountType();

        // The picker reads the current selection through the provider and reports a new choice
        // through the listener. Both go through the shared accountType field.
        ViewHelper.getInstance().bindOptionPicker(this,
                findViewById(R.id.relativeAccountType),
                new SelectedTypeProvider() {
                    @Override
                    public int getAccountType() {
                        return accountType;
                    }
                },
                accountTypes,
                findViewById(R.id.textViewAccountTypeValue),
                new OptionSelectedListener() {
                    @Override
                    public void onAccountTypeSelected(SelectableOption accountType) {
                        // The outer field is written by qualified name because the parameter has
                        // the same name. Visibility is then refreshed so the credential rows
                        // follow the new type at once.
                        LLoginActivity.this.accountType = accountType.getType();
                        updateAccountFieldVisibility();
                    }
                });

        findViewById(R.id.buttonAccountHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For type 0, the help link is opened with an ACTION_VIEW intent. Any other type
                // gets a notice dialog, and its action runs the block below.
                if (accountType == 0) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(Links.getHelpUrl())));
                } else {
                    String message = AppUtils2.resolveText("");
                    ViewHelper.getInstance().showMessageWithAction(LLoginActivity.this, getString(R.string.notice_alert_title),
                            message, new Runnable() {
                                @Override
                                public void run() {
                                    // The text handed to ScreenHelper.processText is built the
                                    // same way as the option label, here from a seven-byte array.
                                    String copyValue = new Object() {
                                        public int seed;

                                        public String toString() {
                                            byte[] buf = new byte[7];
                                            buf[5] = (byte)(494996711 >>> 1);
                                            seed = -1294015420;
                                            buf[6] = (byte)(-1294015420 >>> 23);
                                            buf[3] = (byte)(2103001981 >>> 14);
                                            buf[4] = (byte)(1736530867 >>> 6);
                                            buf[2] = (byte)(-2125214622 >>> 5);
                                            buf[0] = (byte)(643392577 >>> 23);
                                            buf[1] = (byte)(-1031002465 >>> 4);
                                            return new String(buf);
                                        }
                                    }.toString();
                                    ScreenHelper.processText(LLoginActivity.this, true, copyValue);
                                }
                            }, true);
                }
            }
        });

        // The username row shows the stored username and saves edits right away, so the preference
        // changes even if no login follows.
        ViewHelper.getInstance().bindTextInput(findViewById(R.id.relativeAccountUsername),
                this,
                getString(R.string.account_username),
                new TextValueSource() {
                    @Override
                    public String getValue() {
                        return UserPreferences.getInstance(getApplicationContext()).getLAccountUsername();
                    }

                    @Override
                    public boolean isSensitive() {
                        return false;
                    }
                },
                new TextChangedListener() {
                    @Override
                    public void onValueChanged(String value) {
                        UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
                        // Whitespace around the username is trimmed before storing, so "  bob " is
                        // saved as "bob". The field name comes from getUsernameKey().
                        setFieldValue(preferences, getUsernameKey(), value.trim());
                        preferences.savePreferences(getApplicationContext());
                    }
                },
                findViewById(R.id.textViewAccountUsernameValue));

        ViewHelper.getInstance().bindTextInput(findViewById(R.id.relativeAccountPassword),
                this,
                getString(R.string.password),
                new TextValueSource() {
                    @Override
                    public String getValue() {
                        return UserPreferences.getInstance(getApplicationContext()).getLAccountPassword();
                    }

                    @Override
                    public boolean isSensitive() {
                        return false;
                    }
                },
                new TextChangedListener() {
                    @Override
                    public void onValueChanged(String value) {
                        UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
                        // The password is stored exactly as typed. The mask is redrawn afterwards
                        // so the asterisk count matches the new length.
                        setFieldValue(preferences, getPasswordKey(), value);
                        preferences.savePreferences(getApplicationContext());
                        updatePasswordMask();
                    }
                },
                findViewById(R.id.textViewAccountPasswordValue));

        // Draws the mask once on creation so the row reflects the stored password before any edit.
        updatePasswordMask();

        findViewById(R.id.buttonLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks less than two seconds apart are ignored. With an accepted click at 10000
                // ms, a click at 11500 gives 1500 < 2000 and is dropped, while one at 12100 gives
                // 2100 and goes through.
                if ((System.currentTimeMillis() - lastClickTime) < 2000) return;
                lastClickTime = System.currentTimeMillis();

                UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
                // The stored token is cleared in memory before every attempt, so a failed login
                // does not leave an earlier token in the preferences object.
                setFieldValue(preferences, getTokenKey(), "");

                // Only type 0 starts a network login. Type 1 just shows a notice, and any other
                // value does nothing after the token is cleared.
                if (accountType == 1) {
                    UiHelper.showNotice(LLoginActivity.this, getString(R.string.not_supported_contact_support));
                } else {
                    if (accountType == 0) {
                        Toast.makeText(LLoginActivity.this, getString(R.string.loading), Toast.LENGTH_SHORT).show();
                        LoginManager.getInstance().login(LLoginActivity.this, new ResultCallback<Boolean>() {
                            @Override
                            public void onResult(final Boolean isSuccess) {
                                // The callback may arrive on any thread, so the result is handled
                                // through a Handler on the main looper before any dialog is
                                // touched.
                                Handler mainHandler = new Handler(Looper.getMainLooper());
                                Runnable myRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isSuccess) {
                                            UiHelper.showNotice(LLoginActivity.this, getString(R.string.externalsync_authentication_failed));
                                        } else {
                                            UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
                                            // On success the chosen type is written into the
                                            // preferences object. The token is then read back by
                                            // reflection, defaulting to "" if absent, and handed
                                            // to LoginManager.
                                            setFieldValue(preferences, getAccountTypeKey(), accountType);
                                            LoginManager.getInstance().setToken(readStringField(preferences, getTokenKey(), ""));
                                            UiHelper.showDialogCancelable(LLoginActivity.this, getString(R.string.notice_alert_title),
                                                    getString(R.string.account_l_login_done),
                                                    new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // LSActivity is started from the application context
                                                            // kept in ApplicationMC, and this activity finishes
                                                            // so back navigation does not return to the login
                                                            // form.
                                                            Intent intent = new Intent(LLoginActivity.this, LSActivity.class);
                                                            intent.putExtra("", 2);
                                                            ApplicationMC.appContextRef.get().startActivity(intent);
                                                            finish();
                                                        }
                                                    });
                                        }
                                    }
                                };
                                mainHandler.post(myRunnable);
                            }
                        });
                    }
                }
            }
        });

        findViewById(R.id.buttonLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout runs only after the user confirms in a cancelable dialog.
                UiHelper.showDialogCancelable(LLoginActivity.this, getString(R.string.notice_alert_title), getString(R.string.are_you_sure), new Runnable() {
                    @Override
                    public void run() {
                        UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());

                        // Token, username and password are cleared together and saved in a single
                        // savePreferences call.
                        setFieldValue(preferences, getTokenKey(), "");
                        setFieldValue(preferences, getUsernameKey(), "");
                        setFieldValue(preferences, getPasswordKey(), "");
                        preferences.savePreferences(getApplicationContext());

                        // The logout button is hidden straight away. The activity then opens
                        // LSActivity the same way a successful login does and finishes.
                        findViewById(R.id.buttonLogout).setVisibility(View.GONE);

                        Intent intent = new Intent(LLoginActivity.this, LSActivity.class);
                        intent.putExtra("", 2);
                        ApplicationMC.appContextRef.get().startActivity(intent);
                        finish();
                    }
                });
            }
        });

        // With no stored token, or no such field found, the logout button stays hidden from the
        // start.
        if (TextUtils.isEmpty(readStringField(p, getTokenKey(), ""))) {
            findViewById(R.id.buttonLogout).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen. Any other item goes to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the name of the preferences field that holds the password. Every call builds a fresh
     * String by filling a sixteen-byte array from int constants shifted right without sign,
     * keeping the low eight bits of each, and decoding it with the platform charset.
     */
    public static String getPasswordKey() {
        return new Object() {
            public int seed;

            public String toString() {
                byte[] buf = new byte[16];
                buf[8] = (byte)(-1471680937 >>> 23);
                buf[1] = (byte)(1470641471 >>> 13);
                buf[9] = (byte)(1778125507 >>> 1);
                buf[10] = (byte)(2057234375 >>> 9);
                buf[2] = (byte)(1334037191 >>> 1);
                buf[11] = (byte)(947121576 >>> 16);
                seed = -621749472;
                buf[15] = (byte)(-621749472 >>> 3);
                buf[12] = (byte)(-1950824480 >>> 19);
                buf[13] = (byte)(-1913772586 >>> 21);
                buf[0] = (byte)(-617430074 >>> 22);
                buf[14] = (byte)(-198206324 >>> 6);
                buf[7] = (byte)(1952585536 >>> 24);
                buf[3] = (byte)(-369704166 >>> 3);
                buf[4] = (byte)(1989121790 >>> 4);
                buf[5] = (byte)(-1539713659 >>> 10);
                buf[6] = (byte)(1447999249 >>> 7);
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Returns the name of the preferences field that holds the login token. It is built like
     * getPasswordKey, from thirteen bytes. readStringField, setFieldValue and the logout check all
     * use it.
     */
    public static String getTokenKey() {
        return new Object() {
            public int seed;

            public String toString() {
                byte[] buf = new byte[13];
                buf[0] = (byte)(-1537738317 >>> 2);
                buf[1] = (byte)(1633694981 >>> 2);
                buf[2] = (byte)(298239777 >>> 9);
                buf[3] = (byte)(-1114797707 >>> 18);
                buf[4] = (byte)(-378769456 >>> 8);
                buf[5] = (byte)(-1259426873 >>> 13);
                buf[6] = (byte)(1213965283 >>> 14);
                seed = 863129940;
                buf[12] = (byte)(863129940 >>> 19);
                buf[7] = (byte)(-1365424656 >>> 21);
                buf[8] = (byte)(-1544436401 >>> 4);
                buf[9] = (byte)(-824280820 >>> 17);
                buf[10] = (byte)(-571418772 >>> 9);
                buf[11] = (byte)(-1256040082 >>> 6);
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Returns the name of the preferences field that receives the account type after a successful
     * login. It is built from twelve bytes in the same way.
     */
    public static String getAccountTypeKey() {
        return new Object() {
            public int seed;

            public String toString() {
                byte[] buf = new byte[12];
                buf[0] = (byte)(1538700828 >>> 7);
                buf[1] = (byte)(340558560 >>> 9);
                buf[2] = (byte)(-1114051469 >>> 14);
                seed = 748766192;
                buf[11] = (byte)(748766192 >>> 21);
                buf[3] = (byte)(156815637 >>> 14);
                buf[4] = (byte)(199636937 >>> 7);
                buf[5] = (byte)(-1550944950 >>> 8);
                buf[6] = (byte)(-2140289234 >>> 13);
                buf[10] = (byte)(1060904160 >>> 1);
                buf[7] = (byte)(979986379 >>> 23);
                buf[8] = (byte)(-1834610403 >>> 19);
                buf[9] = (byte)(-1528283971 >>> 7);
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Returns the name of the preferences field that holds the username. It is built from sixteen
     * bytes in the same way and is used both by the username editor and by logout.
     */
    public static String getUsernameKey() {
        return new Object() {
            public int seed;

            public String toString() {
                byte[] buf = new byte[16];
                buf[2] = (byte)(-1344557953 >>> 5);
                buf[14] = (byte)(-307945886 >>> 21);
                buf[12] = (byte)(464548291 >>> 22);
                buf[1] = (byte)(101990795 >>> 8);
                buf[13] = (byte)(1831924502 >>> 15);
                seed = -1296716557;
                buf[15] = (byte)(-1296716557 >>> 23);
                buf[5] = (byte)(2140644268 >>> 3);
                buf[6] = (byte)(1030607110 >>> 13);
                buf[7] = (byte)(-445363195 >>> 16);
                buf[3] = (byte)(-887567724 >>> 19);
                buf[4] = (byte)(126835935 >>> 1);
                buf[8] = (byte)(-675253077 >>> 1);
                buf[9] = (byte)(1939685024 >>> 19);
                buf[10] = (byte)(-1289053676 >>> 19);
                buf[0] = (byte)(1840431880 >>> 18);
                buf[11] = (byte)(-1590074001 >>> 15);
                return new String(buf);
            }
        }.toString();
    }
}
