/*
 * Mapper that produces an AbstractConfigBuilder from a pair of WeightDataSource inputs.
 */
package unnamed;

public interface PairMapper extends Mapper {
    AbstractConfigBuilder getPairingMethods(WeightDataSource first, WeightDataSource second);
}
