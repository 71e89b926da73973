package com.sections

import com.pages.BackToTopPage

/** A section detail page with a back-to-top button. */
class SectionDetailPage : BackToTopPage(10)
