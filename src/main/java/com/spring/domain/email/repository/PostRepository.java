package com.spring.domain.email.repository;

import org.springframework.data.jpa.repository.JpaRepository;

import com.spring.domain.email.entity.ComMailqueMst;

/**
 * 메일 큐(ComMailqueMst) JPA 리포지토리
 */
public interface PostRepository extends JpaRepository<ComMailqueMst, ComMailqueMst.ComMailqueMstId> {
}
