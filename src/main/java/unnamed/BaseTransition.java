/*
 * Empty abstract base that lets subclasses implement Transition without adding any members.
 */
package unnamed;

public abstract class BaseTransition implements Transition {}
