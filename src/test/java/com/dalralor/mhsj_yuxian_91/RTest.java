/*
 * Checks R's generated ids by reflection. One test matches string lookups against known constants.
 * The other requires every non-empty nested type to use 0x7f as its top byte, a type byte of its
 * own, and entries numbered exactly 0 to count-1.
 */
package com.dalralor.mhsj_yuxian_91;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest
{

    /**
     * Uses the same lookup as ResourceId, reading a static field of the nested class R$type.
     */
    private static int lookUp(String type, String name) throws Exception
    {
        return Class.forName("com.dalralor.mhsj_yuxian_91.R$" + type).getField(name).getInt(null);
    }

    @Test
    public void looksUpIdByTypeAndName() throws Exception
    {
        assertEquals(R.layout.game, lookUp("layout", "game"));
        assertEquals(0x7f030004, R.layout.game);
        assertEquals(R.string.app_name, lookUp("string", "app_name"));
        assertEquals(0x7f0a0349, R.string.app_name);
    }

    @Test
    public void eachTypeHasItsOwnTypeByteAndEntriesFromZeroWithNoGapOrRepeat() throws Exception
    {
        Map<Integer, String> typeOwners = new HashMap<Integer, String>();
        for (Class<?> type : R.class.getClasses())
        {
            Field[] fields = type.getFields();
            if (fields.length == 0)
            {
                continue;
            }
            // The type byte comes from the first field, and every other field in the type is then
            // held to it.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            assertNull(type.getSimpleName() + " shares its type byte", typeOwners.put(typeByte, type.getSimpleName()));
            boolean[] seen = new boolean[fields.length];
            for (Field field : fields)
            {
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertEquals(where, 0x7f, id >>> 24);
                assertEquals(where, typeByte, (id >> 16) & 0xff);
                int entry = id & 0xffff;
                // Every entry must be below the field count and none may repeat, so each value
                // from 0 to count-1 appears exactly once, with no gaps.
                assertTrue(where + " entry past the end", entry < fields.length);
                assertFalse(where + " entry repeated", seen[entry]);
                seen[entry] = true;
            }
        }
        // Types with no fields are skipped, so exactly ten types must have fields.
        assertEquals(10, typeOwners.size());
    }
}
