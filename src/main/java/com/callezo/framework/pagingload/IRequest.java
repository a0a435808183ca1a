// Asks the view model for one page of a paged list.
package com.callezo.framework.pagingload;

public interface IRequest {
    void onRequest(int page, int pageSize);
}
