// Stand-in for the old AdMob SDK's Ad (served by no registry here): any ad that tells an
// AdListener about itself.
package com.google.ads;

public interface Ad {
}
