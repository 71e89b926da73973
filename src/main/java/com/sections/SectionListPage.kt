package com.sections

import com.pages.BackToTopPage

/** A section list page with a back-to-top button. */
class SectionListPage : BackToTopPage(9)
