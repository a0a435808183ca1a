package com.qualato.app.inter;

// Asks a page to reload its list.
public interface OnScroolRefreshListener {
    void OnRefresh();
}
