// Stand-in for a JDK-internal annotation that Hidden0 names and JDK 17 no longer has. It only
// lets javac compile Hidden0 (patched into java.base by the pom); it is never loaded at run time.
package java.lang.invoke;

public @interface LambdaForm$Hidden {
}
