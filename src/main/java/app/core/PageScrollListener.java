package app.core;

import com.zenlenix.base.Page;

public class PageScrollListener<A, P extends Page> extends AbsScrollListener {
}
