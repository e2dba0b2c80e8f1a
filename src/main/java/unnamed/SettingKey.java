package unnamed;

// Keys of the band's settings that the app writes (SettingsWriteBatch); the band's codes for them
// are not in the checkout.
public enum SettingKey {
    HEART_SETTING
}
