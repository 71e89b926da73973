// Stand-in for a Hilt generated component type (Hilt is not served).
package com.component;

public interface Component {
}
