// Prints the id of each resource named type/name, looked up by reflection through R$<type>.
// Run after `mvn -B package`: java -cp target/classes example/ResourceId.java layout/game
public class ResourceId
{
    public static void main(String[] args) throws Exception
    {
        for (String arg : args)
        {
            // Limit 2 splits at the first slash only; an argument with no slash gives one element,
            // and reading index 1 then fails.
            String[] typeAndName = arg.split("/", 2);
            Class<?> type = Class.forName("com.dalralor.mhsj_yuxian_91.R$" + typeAndName[0]);
            int id = type.getField(typeAndName[1]).getInt(null);
            // Prints the id as eight zero-padded hex digits.
            System.out.println(arg + " = " + String.format("0x%08x", id));
        }
    }
}
