/*
 * Abstract scroll listener parameterised by a Page subtype; it adds no members.
 */
package app.core;

import com.zenlenix.base.Page;

public abstract class PageScrollListener<A, P extends Page> extends AbsScrollListener {
}
