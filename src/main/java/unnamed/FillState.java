package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The autofill tree (Compose's AutofillTree): the autofillable fields by virtual id. */
public final class FillState {
    public final Map<Integer, Object> fields = new LinkedHashMap<>();
}
