package unnamed;

/**
 * Gives access to the consent service and the measurement service.
 */
public interface ServiceProvider2
{

	AbstractConfigBuilder getConsentService();

	KotlinType getMeasurementService();

}
