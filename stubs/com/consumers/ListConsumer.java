// Stands in for a library's list callback under an obfuscated name: receives a list of results
// on the thread it was posted to (DispatchRunnable).
package com.consumers;

import java.util.ArrayList;

public interface ListConsumer {
    void accept(ArrayList list);
}
