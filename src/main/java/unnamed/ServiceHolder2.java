package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holder for the app's service dependencies; every field is set once in the constructor, and no
 * argument is null-checked.
 */
public final class ServiceHolder2 {
    public final CoreService coreService;

    public final DataSource dataSource;

    public final ClassFinder clock;

    public final MetadataReader tokenProvider;

    public final Defaults2 settingsStore;

    public final DataListener networkClient;

    public final Defaults deviceRepository;

    public final DeviceListener deviceListener;

    public final EventLogger eventLogger;

    public final NotificationSink notificationSink;

    public final SyncScheduler syncScheduler;

    public final AccountStore accountStore;

    public final ProfileStore profileStore;

    public final SessionStore sessionStore;

    public final ModuleDescriptor pairingManager;

    public final FirmwareUpdater firmwareUpdater;

    public final AnnotationCollector healthMonitor;

    public final SleepTracker sleepTracker;

    public final StepCounter stepCounter;

    public final AlarmScheduler alarmScheduler;

    public final SettingsContract heartRateSource;

    public final JavaTypeEnhancementState weatherProvider;

    public final CalendarSync calendarSync;

    public final ConstantsHolder reminderService;

    public ServiceHolder2(CoreService coreService, DataSource dataSource, ClassFinder clock, MetadataReader tokenProvider, Defaults2 settingsStore, DataListener networkClient, Defaults deviceRepository, DeviceListener deviceListener, EventLogger eventLogger, NotificationSink notificationSink, SyncScheduler syncScheduler, AccountStore accountStore, ProfileStore profileStore, SessionStore sessionStore, ModuleDescriptor pairingManager, FirmwareUpdater firmwareUpdater, AnnotationCollector healthMonitor, SleepTracker sleepTracker, StepCounter stepCounter, AlarmScheduler alarmScheduler, SettingsContract heartRateSource, JavaTypeEnhancementState weatherProvider, CalendarSync calendarSync, ConstantsHolder reminderService) {
        super();
        this.coreService = coreService;
        this.dataSource = dataSource;
        this.clock = clock;
        this.tokenProvider = tokenProvider;
        this.settingsStore = settingsStore;
        this.networkClient = networkClient;
        this.deviceRepository = deviceRepository;
        this.deviceListener = deviceListener;
        this.eventLogger = eventLogger;
        this.notificationSink = notificationSink;
        this.syncScheduler = syncScheduler;
        this.accountStore = accountStore;
        this.profileStore = profileStore;
        this.sessionStore = sessionStore;
        this.pairingManager = pairingManager;
        this.firmwareUpdater = firmwareUpdater;
        this.healthMonitor = healthMonitor;
        this.sleepTracker = sleepTracker;
        this.stepCounter = stepCounter;
        this.alarmScheduler = alarmScheduler;
        this.heartRateSource = heartRateSource;
        this.weatherProvider = weatherProvider;
        this.calendarSync = calendarSync;
        this.reminderService = reminderService;
    }

    /**
     * Default-argument overload. Only bit 23 of defaultsMask (8388608) is read; when it is set,
     * reminderService is replaced by DefaultConstantsHolder.INSTANCE. Every other argument is
     * passed through as given, whatever its bit, and marker is unused.
     */
    public ServiceHolder2(CoreService coreService, DataSource dataSource, ClassFinder clock, MetadataReader tokenProvider, Defaults2 settingsStore, DataListener networkClient, Defaults deviceRepository, DeviceListener deviceListener, EventLogger eventLogger, NotificationSink notificationSink, SyncScheduler syncScheduler, AccountStore accountStore, ProfileStore profileStore, SessionStore sessionStore, ModuleDescriptor pairingManager, FirmwareUpdater firmwareUpdater, AnnotationCollector healthMonitor, SleepTracker sleepTracker, StepCounter stepCounter, AlarmScheduler alarmScheduler, SettingsContract heartRateSource, JavaTypeEnhancementState weatherProvider, CalendarSync calendarSync, ConstantsHolder reminderService, int defaultsMask, DefaultConstructorMarker marker) {
        this(coreService, dataSource, clock, tokenProvider, settingsStore, networkClient, deviceRepository, deviceListener, eventLogger, notificationSink, syncScheduler, accountStore, profileStore, sessionStore, pairingManager, firmwareUpdater, healthMonitor, sleepTracker, stepCounter, alarmScheduler, heartRateSource, weatherProvider, calendarSync, (defaultsMask & 8388608) != 0 ? DefaultConstantsHolder.INSTANCE : reminderService);
    }
}
