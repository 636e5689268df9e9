package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * screens-c2's jobs (session 5): the sign-in form's on-screen key (the typed character goes to the
 * focused field; focusing the other field moves the typing there).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensC2KeysTest {
    @Test
    public void signInKeyTypesIntoTheFocusedFieldAndClearsTheMessage() {
        MutableState focus = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        MutableState username = SnapshotStateKt.mutableStateOf("al", SnapshotStateKt.structuralEqualityPolicy());
        MutableState password = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        MutableState message = SnapshotStateKt.mutableStateOf("Wrong password", SnapshotStateKt.structuralEqualityPolicy());
        CollectionUtils.k(focus, username, password, message, 'x');
        assertEquals("alx", username.getValue());
        assertNull(message.getValue());

        // Focusing the password field (the focus callback of kind 2) sends the next key there.
        new StateLambda(focus, (byte) 2).invoke(FocusState.Active);
        CollectionUtils.k(focus, username, password, message, '7');
        assertEquals("alx", username.getValue());
        assertEquals("7", password.getValue());
    }
}
