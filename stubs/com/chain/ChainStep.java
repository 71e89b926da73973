// Stand-in for a connection-pool library's processing step (the library is not served): one
// step of reading a connection, returning the next step or itself when the chain is done.
package com.chain;

import java.io.IOException;

public interface ChainStep {
    ChainStep advance() throws IOException;
}
