// Fresh value ObjectToNewFunction makes for each input; its callers read nothing from it.
package unnamed;

public class MappedValue {
}
