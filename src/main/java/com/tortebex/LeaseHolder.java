/*
 * A source of leases that hands out a Lease on request.
 */
package com.tortebex;

public interface LeaseHolder {
    Lease acquireLease();
}
