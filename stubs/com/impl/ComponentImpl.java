// Stand-in for a Hilt generated component implementation (Hilt is not served).
package com.impl;

import com.component.Component;

public interface ComponentImpl extends Component {
}
