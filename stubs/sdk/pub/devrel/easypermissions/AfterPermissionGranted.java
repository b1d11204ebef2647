// Stand-in for EasyPermissions' AfterPermissionGranted annotation (the served EasyPermissions 3.0.0 is built on
// AndroidX and clashes with the support library): marks the no-arg method that EasyPermissions runs again once
// every permission of the request code in value() was granted.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {

    /** The request code whose full grant re-runs the annotated method. */
    int value();
}
