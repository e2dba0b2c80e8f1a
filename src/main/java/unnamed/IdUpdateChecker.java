/*
 * Treats a model's update id as empty when it is null or the string "null", "0" or "0.0".
 */
package unnamed;

public class IdUpdateChecker
{
    public static boolean isIdEmpty(JsonModel model)
    {
        final String id = model.getIdUpdate();
        if (id == null || "null".equals(id) || "0".equals(id) || "0.0".equals(id))
        {
            return true;
        }
        return false;
    }
}
